/*
 * Holds one video row's views and fills them from a Video. The constructor looks up the title,
 * description and thumbnail views once and hides the ranking and view-count views for every row.
 * bind shows each part again, then hides any part whose chained getters throw
 * NullPointerException.
 */
package com.rensarex.toptube.frontend.popularvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rensarex.youtubermoa.R;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.Video;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;

    public VideoViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.title);
        this.descriptionView = view.findViewById(R.id.description);
        this.thumbnailView = view.findViewById(R.id.thumbnail);
        // These two views stay hidden for the holder's whole life, since bind never touches them.
        view.findViewById(R.id.ranking).setVisibility(View.GONE);
        view.findViewById(R.id.view_count).setVisibility(View.GONE);
    }

    void bind(Video video) {
        try {
            // Made visible first because holders are reused and a previous bind may have hidden
            // the view.
            this.titleView.setVisibility(View.VISIBLE);
            // A null snippet throws and hides the title; a null title alone doesn't throw and
            // shows empty text.
            this.titleView.setText(video.getSnippet().getTitle());
        } catch (NullPointerException e) {
            this.titleView.setVisibility(View.GONE);
        }
        try {
            this.descriptionView.setVisibility(View.VISIBLE);
            this.descriptionView.setText(video.getSnippet().getDescription());
        } catch (NullPointerException e) {
            this.descriptionView.setVisibility(View.GONE);
        }
        try {
            this.thumbnailView.setVisibility(View.VISIBLE);
            // Falls back through the thumbnail sizes until one is present
            Thumbnail thumbnail = video.getSnippet().getThumbnails().getStandard();
            // Sizes are tried in the order standard, high, medium, maxres, default, and the first
            // present one wins; with only medium and default present, medium is loaded.
            if (thumbnail == null) {
                thumbnail = video.getSnippet().getThumbnails().getHigh();
            }
            if (thumbnail == null) {
                thumbnail = video.getSnippet().getThumbnails().getMedium();
            }
            if (thumbnail == null) {
                thumbnail = video.getSnippet().getThumbnails().getMaxres();
            }
            if (thumbnail == null) {
                thumbnail = video.getSnippet().getThumbnails().getDefault();
            }
            // If none of the sizes are present, nothing is loaded.
            if (thumbnail != null) {
                Glide.with(this.itemView.getContext()).load(thumbnail.getUrl()).into(this.thumbnailView);
            }
        } catch (NullPointerException e) {
            // A null snippet or null thumbnails object ends here and hides the image.
            this.thumbnailView.setVisibility(View.GONE);
        }
    }
}
