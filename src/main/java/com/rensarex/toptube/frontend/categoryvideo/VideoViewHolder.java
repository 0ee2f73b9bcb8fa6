package com.rensarex.toptube.frontend.categoryvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.R;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.Video;

public class VideoViewHolder
    extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;

    void bind(Video data) {
        try {
            this.titleView.setVisibility(0);
            this.titleView.setText(data.getSnippet().getTitle());
        } catch (NullPointerException e2) {
            this.titleView.setVisibility(8);
        }

        try {
            this.descriptionView.setVisibility(0);
            this.descriptionView.setText(data.getSnippet().getDescription());
        } catch (NullPointerException e2) {
            this.descriptionView.setVisibility(8);
        }

        try {
            this.thumbnailView.setVisibility(0);
            Thumbnail thumbnail = data.getSnippet().getThumbnails().getStandard();
            thumbnail = thumbnail != null ? thumbnail : data.getSnippet().getThumbnails().getHigh();
            thumbnail = thumbnail != null ? thumbnail : data.getSnippet().getThumbnails().getMedium();
            thumbnail = thumbnail != null ? thumbnail : data.getSnippet().getThumbnails().getMaxres();
            thumbnail = thumbnail != null ? thumbnail : data.getSnippet().getThumbnails().getDefault();
            if (thumbnail != null) {
                Glide.with(this.itemView.getContext()).load(thumbnail.getUrl()).into(this.thumbnailView);
            }
        } catch (NullPointerException e2) {
            this.thumbnailView.setVisibility(8);
        }
    }

    public VideoViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.title);
        this.descriptionView = itemView.findViewById(com.rensarex.youtubermoa.R.id.description);
        this.thumbnailView = itemView.findViewById(com.rensarex.youtubermoa.R.id.thumbnail);
        itemView.findViewById(com.rensarex.youtubermoa.R.id.ranking).setVisibility(8);
        itemView.findViewById(com.rensarex.youtubermoa.R.id.view_count).setVisibility(8);
    }
}
