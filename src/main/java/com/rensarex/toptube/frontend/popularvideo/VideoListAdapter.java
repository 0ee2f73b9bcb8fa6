package com.rensarex.toptube.frontend.popularvideo;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.R;

public final class VideoListAdapter extends ListAdapter<Video, VideoViewHolder> {
    private OnVideoClickListener listener;

    public VideoListAdapter() {
        super(VideoDiffCallbackProvider.getCallback());
    }

    // Accessors used by VideoItemClickListener
    public static final Video access$getItem(VideoListAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static final OnVideoClickListener access$getListener$p(VideoListAdapter adapter) {
        return adapter.listener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(Video video);
    }

    public final void setListener(OnVideoClickListener l) {
        Intrinsics.checkParameterIsNotNull(l, "l");
        listener = l;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder vh, int i) {
        Intrinsics.checkParameterIsNotNull(vh, "holder");
        vh.bind(getItem(i));
        vh.itemView.setOnClickListener(new VideoItemClickListener(this, vh));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item, viewGroup, false));
    }
}
