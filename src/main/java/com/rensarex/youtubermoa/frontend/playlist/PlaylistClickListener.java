package com.rensarex.youtubermoa.frontend.playlist;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.c_2;
import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

class PlaylistClickListener implements c_2.a_2<PlaylistItem> {

    final PlaylistFragment fragment;

    PlaylistClickListener(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PlaylistItem itemModel) {
        // empty
    }

    @Override
    public void b(PlaylistItem itemModel) {
        fragment.getActivity().startActivity(YouTubePlayerActivity.createIntent(fragment.getActivity(), itemModel));
    }
}
