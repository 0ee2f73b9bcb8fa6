/*
 * Turns a resolved playlist id into the video repository's paged stream of that playlist's items,
 * passing 50 along with the id.
 */
package com.rensarex.toptube.frontend.channeldetail;

import androidx.paging.PagedList;

import com.google.api.services.youtube.model.PlaylistItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PlaylistItemsMapper implements Function<String, Observable<PagedList<PlaylistItem>>> {
    final PlaylistItemsLiveDataInitializer initializer;

    PlaylistItemsMapper(PlaylistItemsLiveDataInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Observable<PagedList<PlaylistItem>> apply(String playlistId) {
        // The repository is reached through the initializer's view model at apply time.
        return initializer.viewModel.getVideoRepository().observePlaylistItems(playlistId, 50);
    }
}
