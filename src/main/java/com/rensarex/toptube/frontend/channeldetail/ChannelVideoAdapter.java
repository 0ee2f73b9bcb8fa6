/*
 * Shows a channel's uploaded videos as a paged RecyclerView list. Each row is inflated from the
 * channel video item layout and filled through VideoViewHolder.bind with the item's thumbnail URL,
 * its title and a formatted publish date. Paging compares old and new items with the shared
 * PlaylistItemDiffCallback. The single registered OnVideoClickListener is kept here, and
 * VideoClickListener reads it back through the static accessors when a row is tapped.
 */
package com.rensarex.toptube.frontend.channeldetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;

import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.youtubermoa.R;

import java.text.DateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelVideoAdapter extends PagedListAdapter<PlaylistItem, VideoViewHolder> {

    public interface OnVideoClickListener {
        void onVideoClick(PlaylistItem item);
    }

    /**
     * At most one listener is held at a time. It stays null until setOnVideoClickListener is
     * called, and clicks are ignored while it is null.
     */
    private OnVideoClickListener clickListener;

    public ChannelVideoAdapter() {
        // Every adapter uses the one shared callback, which compares items by id for identity and
        // by equals for content.
        super(PlaylistItemDiffCallbacks.getDiffCallback());
    }

    // Accessors used by VideoClickListener
    public static final PlaylistItem getItemAt(ChannelVideoAdapter adapter, int position) {
        // getItem returns null for a position whose page has not loaded yet when placeholders are
        // enabled, so callers must check for null.
        return adapter.getItem(position);
    }

    public static final OnVideoClickListener getClickListener(ChannelVideoAdapter adapter) {
        return adapter.clickListener;
    }

    /**
     * A null listener throws at once. A later call replaces the earlier listener.
     */
    public final void setOnVideoClickListener(OnVideoClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // A null item here means a placeholder, and in that case the row's views are left as they
        // are.
        PlaylistItem item = getItem(position);
        if (item != null) {
            // The chain expects snippet, thumbnails and the default thumbnail to be present; a
            // missing one throws NullPointerException.
            String thumbnailUrl = item.getSnippet().getThumbnails().getDefault().getUrl();
            String title = item.getSnippet().getTitle();
            // The publish time is taken as epoch milliseconds and formatted in MEDIUM style with
            // the device's default locale and time zone.
            String publishedDate = DateFormat
                                           .getDateInstance(DateFormat.MEDIUM)
                                           .format(Long.valueOf(item.getSnippet().getPublishedAt()
                                                           .getValue()));
            holder.bind(thumbnailUrl, title, publishedDate);
        }
        // A new click handler is set on each bind. It looks the position up at click time, so it
        // still points at the right item after rows move.
        holder.itemView.setOnClickListener(new VideoClickListener(this, holder));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_channel_video_item_view, parent, false));
    }


}
