/*
 * Shows videos from a paged list as rows. PagedListAdapter supplies items by position and diffs
 * lists with the shared VideoDiffCallback. Each bound row gets a VideoClickListener that looks up
 * the tapped video at click time and hands it to the listener set through setListener. The static
 * itemAt and listenerOf give that class access to getItem and the private listener.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;

import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.R;

public final class VideoAdapter extends PagedListAdapter<Video, VideoViewHolder> {

    private OnVideoClickListener listener;

    public final void setListener(OnVideoClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // With paging placeholders, getItem returns null for a row whose page is not loaded yet.
        // bind then hides the title, description and thumbnail.
        final Video item = this.getItem(position);
        holder.bind(item);
        // The click listener holds the holder, not the position, so a row that has moved still
        // resolves to its current item.
        holder.itemView.setOnClickListener(new VideoClickListener(this, holder));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }

    public VideoAdapter() {
        // All adapters share one stateless callback instance.
        super(VideoDiffCallbacks.getInstance());
    }

    public static final Video itemAt(VideoAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static final OnVideoClickListener listenerOf(VideoAdapter adapter) {
        return adapter.listener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(Video video);
    }
}
