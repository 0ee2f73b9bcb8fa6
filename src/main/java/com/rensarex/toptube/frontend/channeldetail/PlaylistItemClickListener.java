/*
 * Opens the player activity for a tapped playlist item, building the intent from the fragment's
 * current activity and the item passed by the adapter.
 */
package com.rensarex.toptube.frontend.channeldetail;


import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

public final class PlaylistItemClickListener implements ChannelVideoAdapter.OnVideoClickListener {
    final ChannelDetailFragment fragment;

    PlaylistItemClickListener(ChannelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoClick(PlaylistItem item) {
        this.fragment.startActivity(
                YouTubePlayerActivity.createIntent(this.fragment.getActivity(), item)
        );
    }
}
