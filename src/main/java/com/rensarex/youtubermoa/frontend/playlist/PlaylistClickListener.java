/*
 * Opens the player screen for a tapped playlist entry, passing the fragment's host activity as the
 * intent's context and starting it from there; long presses are ignored.
 */
package com.rensarex.youtubermoa.frontend.playlist;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

class PlaylistClickListener implements BaseRecyclerAdapter.OnItemClickListener<PlaylistItem> {

    /**
     * Held so the host activity is looked up at click time rather than at construction.
     */
    final PlaylistFragment fragment;

    PlaylistClickListener(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(PlaylistItem itemModel) {
        // empty
    }

    @Override
    public void onItemClick(PlaylistItem itemModel) {
        fragment.getActivity().startActivity(YouTubePlayerActivity.createIntent(fragment.getActivity(), itemModel));
    }
}
