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

    void bind(Video data) {
        try {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(data.getSnippet().getTitle());
        } catch (NullPointerException e2) {
            this.titleView.setVisibility(View.GONE);
        }

        try {
            this.descriptionView.setVisibility(View.VISIBLE);
            this.descriptionView.setText(data.getSnippet().getDescription());
        } catch (NullPointerException e2) {
            this.descriptionView.setVisibility(View.GONE);
        }

        try {
            this.thumbnailView.setVisibility(View.VISIBLE);
            Thumbnail thumbnail = data.getSnippet().getThumbnails().getStandard();
            thumbnail = thumbnail != null ? thumbnail : data.getSnippet().getThumbnails().getHigh();
            thumbnail = thumbnail != null ? thumbnail : data.getSnippet().getThumbnails().getMedium();
            thumbnail = thumbnail != null ? thumbnail : data.getSnippet().getThumbnails().getMaxres();
            thumbnail = thumbnail != null ? thumbnail : data.getSnippet().getThumbnails().getDefault();
            if (thumbnail != null) {
                Glide.with(this.itemView.getContext()).load(thumbnail.getUrl()).into(this.thumbnailView);
            }
        } catch (NullPointerException e2) {
            this.thumbnailView.setVisibility(View.GONE);
        }
    }

    public VideoViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.title);
        this.descriptionView = itemView.findViewById(R.id.description);
        this.thumbnailView = itemView.findViewById(R.id.thumbnail);
        itemView.findViewById(R.id.ranking).setVisibility(View.GONE);
        itemView.findViewById(R.id.view_count).setVisibility(View.GONE);
    }
}
