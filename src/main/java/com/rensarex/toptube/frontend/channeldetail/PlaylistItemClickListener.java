package com.rensarex.toptube.frontend.channeldetail;

import androidx.fragment.app.Fragment;

import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

public final class PlaylistItemClickListener implements ChannelVideoAdapter.OnVideoClickListener {
    final ChannelDetailFragment fragment;

    PlaylistItemClickListener(ChannelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoClick(PlaylistItem data) {
        Fragment fragment = this.fragment;
        fragment.startActivity(
                YouTubePlayerActivity.createIntent(fragment.getActivity(), data)
        );
    }
}
