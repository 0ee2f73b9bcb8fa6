package com.rensarex.toptube.frontend.channeldetail;

import androidx.paging.PagedList;

import com.google.api.services.youtube.model.PlaylistItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PlaylistItemsMapper implements Function<String, Observable<PagedList<PlaylistItem>>> {
    final PlaylistItemsLiveDataInitializer viewModel;

    PlaylistItemsMapper(PlaylistItemsLiveDataInitializer viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Observable<PagedList<PlaylistItem>> apply(String id) {
        return viewModel.viewModel.getVideoRepository().observePlaylistItems(id, 50);
    }
}
