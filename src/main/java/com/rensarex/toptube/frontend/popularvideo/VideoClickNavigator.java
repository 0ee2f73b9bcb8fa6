/*
 * Opens the player screen for a tapped video, using the intent built by
 * YouTubePlayerActivity.createIntent with the fragment's host activity.
 */
package com.rensarex.toptube.frontend.popularvideo;

import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickNavigator implements VideoListAdapter.OnVideoClickListener {
    final PopularVideoFragment fragment;

    VideoClickNavigator(PopularVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoClick(Video video) {
        Intrinsics.checkParameterIsNotNull(video, "data");
        this.fragment.startActivity(YouTubePlayerActivity.createIntent(this.fragment.getActivity(), video));
    }
}
