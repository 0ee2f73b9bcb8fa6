/*
 * Handles a tap on a channel video row. At click time it finds which item the row now shows and
 * passes that PlaylistItem to the adapter's registered listener. Taps are dropped if the row is no
 * longer in the adapter, if the item is an unloaded placeholder, or if no listener is set.
 */
package com.rensarex.toptube.frontend.channeldetail;

import android.view.View;

import com.google.api.services.youtube.model.PlaylistItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

final class VideoClickListener implements View.OnClickListener {

    final ChannelVideoAdapter adapter;

    final VideoViewHolder holder;

    VideoClickListener(ChannelVideoAdapter adapter, VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // NO_POSITION means the row has been removed or is waiting for a layout pass, so no valid
        // item can be looked up.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The position is read again at click time rather than stored at bind time, so the item
        // matches the row's current place.
        PlaylistItem item = ChannelVideoAdapter.getItemAt(adapter, holder.getAdapterPosition());
        // A null item is an unloaded paging placeholder, and the tap is ignored.
        if (item != null) {
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(holder.adapterPo…return@setOnClickListener");
            // The listener is read at click time, so a listener set after binding still gets the
            // tap.
            ChannelVideoAdapter.OnVideoClickListener listener = ChannelVideoAdapter.getClickListener(adapter);
            if (listener != null) {
                listener.onVideoClick(item);
            }
        }
    }

}
