package com.rensarex.youtubermoa.frontend.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.R;

class VideoViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;

    VideoViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        thumbnailView = itemView.findViewById(R.id.thumbnail);

        itemView.findViewById(R.id.ranking).setVisibility(View.GONE);
        itemView.findViewById(R.id.view_count).setVisibility(View.GONE);
    }

    void bind(Video video) {
        try {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(video.e().j());
        } catch (NullPointerException ignored) {
            titleView.setVisibility(View.GONE);
        }

        try {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(video.e().f());
        } catch (NullPointerException ignored) {
            descriptionView.setVisibility(View.GONE);
        }

        try {
            thumbnailView.setVisibility(View.VISIBLE);

            Thumbnail thumbnail = video.e().h().h();

            if (thumbnail == null) {
                thumbnail = video.e().h().e();
            }

            if (thumbnail == null) {
                thumbnail = video.e().h().g();
            }

            if (thumbnail == null) {
                thumbnail = video.e().h().f();
            }

            if (thumbnail == null) {
                thumbnail = video.e().h().d();
            }

            if (thumbnail != null) {
                Glide.b(itemView.getContext()).a(thumbnail.d()).a(thumbnailView);
            }
        } catch (NullPointerException ignored) {
            thumbnailView.setVisibility(View.GONE);
        }
    }
}
