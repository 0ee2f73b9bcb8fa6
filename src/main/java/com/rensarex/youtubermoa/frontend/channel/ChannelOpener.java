package com.rensarex.youtubermoa.frontend.channel;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.rensarex.youtubermoa.backend.google.youtube.channel.YouTubeChannelActivity;
import com.rensarex.youtubermoa.data.model.Channel2;

class ChannelOpener implements BaseRecyclerAdapter.OnItemClickListener<Channel2> {

  final ChannelListFragment fragment;

  ChannelOpener(ChannelListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemLongClick(Channel2 channel) {
  }

  @Override
  public void onItemClick(Channel2 channel) {

    fragment.startActivity(YouTubeChannelActivity.createIntent(fragment.getActivity(), channel.getKey(), channel.getTitle(),
        channel.getDescription(), channel.getBanner(), channel.getThumbnail(),
        channel.getSubscriberCount(), channel.getPlaylistId()));
  }
}
