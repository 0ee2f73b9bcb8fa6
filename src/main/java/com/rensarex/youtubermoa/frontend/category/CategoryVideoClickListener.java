/*
 * Opens the player screen for a tapped video in the category list. The fragment's host activity is
 * both the intent's context and the activity that starts it, and long presses do nothing.
 */
package com.rensarex.youtubermoa.frontend.category;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

class CategoryVideoClickListener implements BaseRecyclerAdapter.OnItemClickListener<Video> {

    final VideoCategoryFragment fragment;

    CategoryVideoClickListener(VideoCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(Video itemModel) {
        // empty
    }

    @Override
    public void onItemClick(Video itemModel) {
        fragment.getActivity().startActivity(YouTubePlayerActivity.createIntent(fragment.getActivity(), itemModel));
    }
}
