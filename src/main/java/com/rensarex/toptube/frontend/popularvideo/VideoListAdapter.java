package com.rensarex.toptube.frontend.popularvideo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.D;

import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.R;

public final class VideoListAdapter extends D<Video, VideoViewHolder> {
    private OnVideoClickListener listener;

    public VideoListAdapter() {
        super(VideoDiffCallbackProvider.getCallback());
    }

    // Accessors used by VideoItemClickListener
    public static final Video access$getItem(VideoListAdapter adapter, int position) {
        return adapter.d(position);
    }

    public static final OnVideoClickListener access$getListener$p(VideoListAdapter adapter) {
        return adapter.listener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(Video video);
    }

    public final void setListener(OnVideoClickListener l) {
        e.d.b.i.b(l, "l");
        listener = l;
    }

    @Override
    public void b(VideoViewHolder vh, int i) {
        e.d.b.i.b(vh, "holder");
        vh.bind(d(i));
        vh.b_4.setOnClickListener(new VideoItemClickListener(this, vh));
    }

    @Override
    public VideoViewHolder b(ViewGroup viewGroup, int i) {
        e.d.b.i.b(viewGroup, "parent");
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item, viewGroup, false));
    }
}
