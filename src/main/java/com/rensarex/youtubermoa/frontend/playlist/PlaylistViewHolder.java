/*
 * Fills one video_item row from a PlaylistItem snippet: title, description and a Glide-loaded
 * thumbnail. Each part sits in its own try block, so a null snippet or thumbnail set hides only
 * the affected views.
 */
package com.rensarex.youtubermoa.frontend.playlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.Thumbnail;
import com.rensarex.youtubermoa.R;

class PlaylistViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;

    PlaylistViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        thumbnailView = itemView.findViewById(R.id.thumbnail);

        // The ranking and view count slots of the shared layout are hidden, since playlist rows do
        // not fill them.
        itemView.findViewById(R.id.ranking).setVisibility(View.GONE);
        itemView.findViewById(R.id.view_count).setVisibility(View.GONE);
    }

    void bind(PlaylistItem item) {
        try {
            // Set visible first because a recycled holder may have hidden it for an earlier item.
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(item.getSnippet().getTitle());
        } catch (NullPointerException ignored) {
            titleView.setVisibility(View.GONE);
        }

        try {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(item.getSnippet().getDescription());
        } catch (NullPointerException ignored) {
            descriptionView.setVisibility(View.GONE);
        }

        try {
            thumbnailView.setVisibility(View.VISIBLE);

            // Picks the first present size among standard, high, medium, maxres and default; with
            // only high and default present, high is used.
            Thumbnail thumbnail = item.getSnippet().getThumbnails().getStandard();

            if (thumbnail == null) {
                thumbnail = item.getSnippet().getThumbnails().getHigh();
            }

            if (thumbnail == null) {
                thumbnail = item.getSnippet().getThumbnails().getMedium();
            }

            if (thumbnail == null) {
                thumbnail = item.getSnippet().getThumbnails().getMaxres();
            }

            if (thumbnail == null) {
                thumbnail = item.getSnippet().getThumbnails().getDefault();
            }

            // Clearing first cancels any load still pending for the previous item and removes its
            // image, so a row whose item has no thumbnail shows none.
            Glide.with(itemView.getContext()).clear(thumbnailView);
            if (thumbnail != null) {
                Glide.with(itemView.getContext()).load(thumbnail.getUrl()).into(thumbnailView);
            }
        } catch (NullPointerException ignored) {
            thumbnailView.setVisibility(View.GONE);
        }
    }
}
