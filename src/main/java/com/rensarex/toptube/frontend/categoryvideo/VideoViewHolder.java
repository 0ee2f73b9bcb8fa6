/*
 * Shows one video row: title, description and a thumbnail loaded with Glide. Each part is filled
 * in its own try block, so a missing snippet or thumbnail set hides only that view, through the
 * caught NullPointerException, and the rest of the row still shows. The constructor hides the
 * layout's ranking and view-count views.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rensarex.youtubermoa.R;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.Video;

public class VideoViewHolder
    extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;

    void bind(Video video) {
        try {
            // Made VISIBLE first because a recycled holder may still be GONE from an earlier
            // video.
            this.titleView.setVisibility(View.VISIBLE);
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
            Thumbnail thumbnail = video.getSnippet().getThumbnails().getStandard();
            // Sizes are tried in a fixed order: standard, high, medium, maxres, then default. A
            // video with only high and default thumbnails, for example, loads high.
            thumbnail = thumbnail != null ? thumbnail : video.getSnippet().getThumbnails().getHigh();
            thumbnail = thumbnail != null ? thumbnail : video.getSnippet().getThumbnails().getMedium();
            thumbnail = thumbnail != null ? thumbnail : video.getSnippet().getThumbnails().getMaxres();
            thumbnail = thumbnail != null ? thumbnail : video.getSnippet().getThumbnails().getDefault();
            // When no size is present, no Glide load is started.
            if (thumbnail != null) {
                Glide.with(this.itemView.getContext()).load(thumbnail.getUrl()).into(this.thumbnailView);
            }
        } catch (NullPointerException e) {
            this.thumbnailView.setVisibility(View.GONE);
        }
    }

    public VideoViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.title);
        this.descriptionView = itemView.findViewById(R.id.description);
        this.thumbnailView = itemView.findViewById(R.id.thumbnail);
        // Hidden once per holder, because every row shown by this adapter omits ranking and view
        // count.
        itemView.findViewById(R.id.ranking).setVisibility(View.GONE);
        itemView.findViewById(R.id.view_count).setVisibility(View.GONE);
    }
}
