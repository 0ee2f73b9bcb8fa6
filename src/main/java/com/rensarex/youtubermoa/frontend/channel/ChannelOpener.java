/*
 * Item-click handler that opens the channel screen for a tapped channel, started from the owning
 * fragment. It passes the channel's key, title, description, banner, thumbnail, subscriber count
 * and playlist ID. Long clicks do nothing.
 */
package com.rensarex.youtubermoa.frontend.channel;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.rensarex.youtubermoa.backend.google.youtube.channel.YouTubeChannelActivity;
import com.rensarex.youtubermoa.data.model.ChannelItem;

class ChannelOpener implements BaseRecyclerAdapter.OnItemClickListener<ChannelItem> {

  final ChannelListFragment fragment;

  ChannelOpener(ChannelListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemLongClick(ChannelItem channel) {
  }

  @Override
  public void onItemClick(ChannelItem channel) {

    fragment.startActivity(YouTubeChannelActivity.createIntent(fragment.getActivity(), channel.getKey(), channel.getTitle(),
        channel.getDescription(), channel.getBanner(), channel.getThumbnail(),
        channel.getSubscriberCount(), channel.getPlaylistId()));
  }
}
