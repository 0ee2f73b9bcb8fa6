/*
 * Opens the player screen for a tapped top-100 video, passing its key, title, description, publish
 * time, view count and channel id and title as intent data; long presses do nothing.
 */
package com.rensarex.youtubermoa.frontend.top100;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;
import com.rensarex.youtubermoa.data.model.Top100Video;

class VideoClickListener implements BaseRecyclerAdapter.OnItemClickListener<Top100Video> {
    final Top100VideoFragment fragment;

    VideoClickListener(Top100VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(Top100Video video) {

    }

    @Override
    public void onItemClick(Top100Video video) {
        // The intent is started from the host activity rather than the fragment, so
        // fragment.getActivity() must be non-null when a tap arrives.
        fragment.getActivity().startActivity(
                YouTubePlayerActivity.createIntent(fragment.getActivity(),
                        video.getKey(),
                        video.getTitle(),
                        video.getDescription(),
                        video.getPublishedAt(),
                        video.getViewCount(),
                        video.getChannelId(),
                        video.getChannelTitle()));
    }
}
