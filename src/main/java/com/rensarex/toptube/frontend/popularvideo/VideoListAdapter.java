/*
 * Shows Video items in a RecyclerView, with list changes computed by VideoDiffCallback. Each bind
 * installs a new click listener on the row; on a tap it resolves the item at that moment and calls
 * the OnVideoClickListener given to setListener.
 */
package com.rensarex.toptube.frontend.popularvideo;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.R;

public final class VideoListAdapter extends ListAdapter<Video, VideoViewHolder> {
    /**
     * Null until setListener is called; taps before then are dropped by VideoItemClickListener.
     */
    private OnVideoClickListener listener;

    public VideoListAdapter() {
        super(VideoDiffCallbackProvider.getCallback());
    }

    // Accessors used by VideoItemClickListener
    public static final Video itemAt(VideoListAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static final OnVideoClickListener listenerOf(VideoListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Receives the tapped video; registered through setListener.
     */
    public interface OnVideoClickListener {
        void onVideoClick(Video video);
    }

    public final void setListener(OnVideoClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(getItem(position));
        // The listener keeps the holder rather than the position, so the item is resolved when
        // tapped, not when bound.
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, holder));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // attaches the row itself.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }
}
