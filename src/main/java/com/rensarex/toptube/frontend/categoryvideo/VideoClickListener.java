/*
 * Handles a tap on a video row by finding the row's current item in the adapter and passing it to
 * the adapter's listener.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Video;

final class VideoClickListener
    implements View.OnClickListener {

    final VideoAdapter adapter;
    final VideoViewHolder holder;

    VideoClickListener(VideoAdapter adapter, VideoViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Video item;
        // The position is NO_POSITION while a row is being removed or before a data change is laid
        // out, so a tap at that moment is dropped.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        item = VideoAdapter.itemAt(adapter, holder.getAdapterPosition());
        // Null stands for an unloaded paging placeholder, and tapping one does nothing.
        if (item == null) {
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(item, "getItem(holder.adapterPo\u2026return@setOnClickListener");

        VideoAdapter.OnVideoClickListener listener = VideoAdapter.listenerOf(this.adapter);
        // If no listener was set, taps are ignored.
        if (listener != null) {
            listener.onVideoClick(item);
        }
    }
}
