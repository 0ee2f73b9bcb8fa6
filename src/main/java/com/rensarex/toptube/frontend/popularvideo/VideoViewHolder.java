package com.rensarex.toptube.frontend.popularvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.R;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.Video;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;

    public VideoViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.descriptionView = (TextView) view.findViewById(com.rensarex.youtubermoa.R.id.description);
        this.thumbnailView = (ImageView) view.findViewById(com.rensarex.youtubermoa.R.id.thumbnail);
        view.findViewById(com.rensarex.youtubermoa.R.id.ranking).setVisibility(8);
        view.findViewById(com.rensarex.youtubermoa.R.id.view_count).setVisibility(8);
    }

    void bind(Video video) {
        try {
            this.titleView.setVisibility(0);
            this.titleView.setText(video.getSnippet().getTitle());
        } catch (NullPointerException unused) {
            this.titleView.setVisibility(8);
        }
        try {
            this.descriptionView.setVisibility(0);
            this.descriptionView.setText(video.getSnippet().getDescription());
        } catch (NullPointerException unused2) {
            this.descriptionView.setVisibility(8);
        }
        try {
            this.thumbnailView.setVisibility(0);
            // Falls back through the thumbnail sizes until one is present
            Thumbnail thumbnail = video.getSnippet().getThumbnails().getStandard();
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
            if (thumbnail != null) {
                Glide.with(this.itemView.getContext()).load(thumbnail.getUrl()).into(this.thumbnailView);
            }
        } catch (NullPointerException unused3) {
            this.thumbnailView.setVisibility(8);
        }
    }
}
