/*
 * Opens the player screen for a tapped video. It builds the intent with
 * YouTubePlayerActivity.createIntent from the fragment's host activity and that video, then starts
 * it from the fragment.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import kotlin.jvm.internal.Intrinsics;


import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

public final class VideoPlayerNavigator implements VideoAdapter.OnVideoClickListener {

    @Override
    public void onVideoClick(Video video) {
        Intrinsics.checkParameterIsNotNull(video, "video");
        this.fragment.startActivity(YouTubePlayerActivity.createIntent(this.fragment.getActivity(), video));
    }

    VideoPlayerNavigator(CategoryVideoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    final CategoryVideoFragment fragment;
}
