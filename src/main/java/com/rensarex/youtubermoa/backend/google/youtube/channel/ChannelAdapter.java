/*
 * Keeps the header fields and a growing list of playlist items and shows them as one list:
 * position 0 is the header and position n is item n-1. The owner sets header data with setHeader
 * and adds pages with addItems. Clicks and the end-of-list signal go back through the three
 * listener interfaces. Binding the final row posts a load-more request every time it happens, and
 * the adapter does not filter repeats.
 */
package com.rensarex.youtubermoa.backend.google.youtube.channel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemSnippet;
import com.google.api.services.youtube.model.Thumbnail;
import com.rensarex.youtubermoa.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A channel's page: its header (position 0), then its uploads. Binding the last upload asks for more.
 */
class ChannelAdapter extends RecyclerView.Adapter<BaseChannelViewHolder> {

  interface OnHeaderClickListener {
    void onSubscribeClick();
  }

  interface OnVideoClickListener {
    void onVideoClick(PlaylistItem item);
  }

  interface OnLoadMoreListener {
    void onLoadMore();
  }

  private String bannerUrl;
  private String thumbnailUrl;
  private String title;
  private String description;
  /**
   * -1 marks an unknown count until setHeader supplies one.
   */
  private long subscriberCount = -1;
  private final List<PlaylistItem> items = new ArrayList<>();

  private OnHeaderClickListener subscribeClickListener;
  private OnVideoClickListener videoClickListener;
  private OnLoadMoreListener loadMoreListener;

  void setHeader(String bannerUrl, String thumbnailUrl, String title, String description, long subscriberCount) {
    this.bannerUrl = bannerUrl;
    this.thumbnailUrl = thumbnailUrl;
    this.title = title;
    this.description = description;
    this.subscriberCount = subscriberCount;
    // Only the header row is refreshed; the upload rows are left alone.
    notifyItemChanged(0);
  }

  void addItems(List<PlaylistItem> newItems) {
    // A null or empty page changes nothing and sends no notification.
    if (newItems == null || newItems.isEmpty()) {
      return;
    }
    // Positions are shifted by one for the header. With 3 items already shown, 2 new ones land at
    // positions 4 and 5.
    int start = 1 + items.size();
    items.addAll(newItems);
    notifyItemRangeInserted(start, newItems.size());
  }

  void setOnSubscribeClickListener(OnHeaderClickListener listener) {
    subscribeClickListener = listener;
  }

  void setOnVideoClickListener(OnVideoClickListener listener) {
    videoClickListener = listener;
  }

  void setOnLoadMoreListener(OnLoadMoreListener listener) {
    loadMoreListener = listener;
  }

  @Override
  public int getItemCount() {
    return 1 + items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // View type 0 is the header and 1 is an upload row; onCreateViewHolder relies on these two
    // values.
    return position == 0 ? 0 : 1;
  }

  @Override
  public BaseChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == 0) {
      return new ChannelHeaderViewHolder(inflater.inflate(R.layout.channel_header_item, parent, false));
    }
    return new ChannelVideoViewHolder(inflater.inflate(R.layout.youtube_channel_video_item_view, parent, false));
  }

  @Override
  public void onBindViewHolder(BaseChannelViewHolder holder, int position) {
    // Header rows are recognised by holder type, which follows from the view type chosen for
    // position 0.
    if (holder instanceof ChannelHeaderViewHolder) {
      ((ChannelHeaderViewHolder) holder).bind(bannerUrl, thumbnailUrl, title, description, subscriberCount, subscribeClickListener);
      return;
    }

    // Subtracting one skips the header row.
    PlaylistItem item = items.get(position - 1);
    // When a publish time is present, its millisecond value is formatted as a medium date in the
    // device locale; otherwise null is passed.
    PlaylistItemSnippet snippet = item.getSnippet();
    ((ChannelVideoViewHolder) holder).bind(thumbnailUrl(snippet), snippet.getTitle(),
        snippet.getPublishedAt() == null ? null
            : DateFormat.getDateInstance(DateFormat.MEDIUM).format(snippet.getPublishedAt().getValue()));
    // The listener field is read at click time, so a listener set after binding still applies; the
    // lambda captures this row's item.
    holder.itemView.setOnClickListener(v -> {
      if (videoClickListener != null) {
        videoClickListener.onVideoClick(item);
      }
    });

    // This fires on every bind of the last row, including rebinds after scrolling back, so the
    // listener has to ignore calls while a load runs or when no page is left.
    if (position == getItemCount() - 1 && loadMoreListener != null) {
      // asked after the layout that binds, which the listener's changes must not run inside
      holder.itemView.post(loadMoreListener::onLoadMore);
    }
  }

  private static String thumbnailUrl(PlaylistItemSnippet snippet) {
    // The medium thumbnail is preferred, then the default one; with neither, the row gets null.
    if (snippet.getThumbnails() == null) {
      return null;
    }
    Thumbnail thumbnail = snippet.getThumbnails().getMedium();
    if (thumbnail == null) {
      thumbnail = snippet.getThumbnails().getDefault();
    }
    return thumbnail == null ? null : thumbnail.getUrl();
  }
}
