package com.rensarex.toptube.frontend.categoryvideo;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

public final class VideoPlayerNavigator implements VideoAdapter.OnVideoClickListener {

    @Override
    public void onVideoClick(Video data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Fragment fragment = this.fragment;
        fragment.startActivity(YouTubePlayerActivity.createIntent(fragment.getActivity(), data));
    }

    VideoPlayerNavigator(CategoryVideoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    final CategoryVideoFragment fragment;
}
