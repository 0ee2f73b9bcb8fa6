/*
 * Publishes each paged list of playlist items into the initializer's LiveData. It runs on the main
 * thread after observeOn, as setValue requires.
 */
package com.rensarex.toptube.frontend.channeldetail;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.api.services.youtube.model.PlaylistItem;

import io.reactivex.functions.Consumer;

final class PlaylistItemsConsumer implements Consumer<PagedList<PlaylistItem>> {
    final MutableLiveData<PagedList<PlaylistItem>> liveData;

    PlaylistItemsConsumer(MutableLiveData<PagedList<PlaylistItem>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(PagedList<PlaylistItem> items) {
        liveData.setValue(items);
    }
}
