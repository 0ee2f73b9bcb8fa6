package com.rensarex.toptube.frontend.categoryvideo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import b.n.r;

import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.R;

public final class VideoAdapter extends r<Video, VideoViewHolder> {

    private OnVideoClickListener listener;

    public final void setListener(OnVideoClickListener l) {
        e.d.b.i.b(l, "l");
        this.listener = l;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        e.d.b.i.b(holder, "holder");
        final Video item = this.d(position);
        holder.bind(item);
        holder.itemView.setOnClickListener(new VideoClickListener(this, holder));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e.d.b.i.b(parent, "parent");
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }

    public VideoAdapter() {
        super(VideoDiffCallbacks.getInstance());
    }

    public static final Video getItem(VideoAdapter adapter, int position) {
        return adapter.d(position);
    }

    public static final OnVideoClickListener getListener(VideoAdapter adapter) {
        return adapter.listener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(Video data);
    }
}
