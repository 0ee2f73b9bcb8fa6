package com.rensarex.youtubermoa.frontend.category;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.c_2;
import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

class CategoryVideoClickListener implements c_2.a_2<Video> {

    final VideoCategoryFragment fragment;

    CategoryVideoClickListener(VideoCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Video itemModel) {
        // empty
    }

    @Override
    public void b(Video itemModel) {
        fragment.getActivity().startActivity(YouTubePlayerActivity.createIntent(fragment.getActivity(), itemModel));
    }
}
