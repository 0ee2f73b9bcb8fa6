/*
 * Handles taps on search result rows. A result whose id carries a channel id opens the channel
 * screen. Otherwise, one with a video id opens the player. Any other result is ignored.
 */
package com.rensarex.youtubermoa.frontend.search;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.google.api.services.youtube.model.SearchResult;
import com.rensarex.youtubermoa.backend.google.youtube.channel.YouTubeChannelActivity;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

class ResultOpener implements BaseRecyclerAdapter.OnItemClickListener<SearchResult> {

    final SearchResultActivity activity;

    ResultOpener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SearchResult item) {
        // The channel id is checked first, so a result carrying both ids opens the channel screen.
        if (item.getId().getChannelId() != null) {
            activity.startActivity(YouTubeChannelActivity.createIntent(activity, item));
            return;
        }

        if (item.getId().getVideoId() != null) {
            activity.startActivity(YouTubePlayerActivity.createIntent(activity, item));
            return;
        }
    }

    @Override
    public void onItemLongClick(SearchResult item) {

    }
}
