/*
 * Handles taps on a row view: looks up the video at the holder's current adapter position and
 * passes it to the adapter's listener.
 */
package com.rensarex.toptube.frontend.popularvideo;

import android.view.View;

import com.google.api.services.youtube.model.Video;
import androidx.recyclerview.widget.RecyclerView;

final class VideoItemClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final VideoViewHolder holder;

    VideoItemClickListener(VideoListAdapter adapter, VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // NO_POSITION means the holder is no longer tied to an item, for example after removal
        // while a layout is pending; the tap is then ignored.
        if (this.holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The position is read at click time, not bind time, so a row that moved after binding
        // still resolves to its current item.
        Video video = VideoListAdapter.itemAt(this.adapter, this.holder.getAdapterPosition());
        if (video != null) {
            // With no listener set, the tap does nothing.
            VideoListAdapter.OnVideoClickListener listener = VideoListAdapter.listenerOf(this.adapter);
            if (listener != null) {
                listener.onVideoClick(video);
            }
        }
    }
}
