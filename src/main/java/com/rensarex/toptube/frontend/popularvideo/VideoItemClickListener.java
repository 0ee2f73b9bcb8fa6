package com.rensarex.toptube.frontend.popularvideo;

import android.view.View;

import com.google.api.services.youtube.model.Video;
import androidx.recyclerview.widget.RecyclerView;

final class VideoItemClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final VideoViewHolder holder;

    VideoItemClickListener(VideoListAdapter videoListAdapter, VideoViewHolder videoViewHolder) {
        this.adapter = videoListAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        Video video = VideoListAdapter.access$getItem(this.adapter, this.holder.getAdapterPosition());
        if (video != null) {
            VideoListAdapter.OnVideoClickListener onVideoClickListener = VideoListAdapter.access$getListener$p(this.adapter);
            if (onVideoClickListener != null) {
                onVideoClickListener.onVideoClick(video);
            }
        }
    }
}
