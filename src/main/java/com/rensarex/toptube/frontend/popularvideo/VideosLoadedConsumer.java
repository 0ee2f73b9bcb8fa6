/*
 * Handles a successful fetch: publishes a copy of the received list to the LiveData and clears the
 * loading flag, both on the main thread.
 */
package com.rensarex.toptube.frontend.popularvideo;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import com.google.api.services.youtube.model.Video;

import java.util.List;

final class VideosLoadedConsumer implements Consumer {
    final VideoListLoader loader;
    final MutableLiveData liveData;

    VideosLoadedConsumer(VideoListLoader loader, MutableLiveData liveData) {
        this.loader = loader;
        this.liveData = liveData;
    }

    public final void accept(List<? extends Video> list) {
        // toList makes a new list, so later changes to the received list don't reach observers.
        this.liveData.setValue(CollectionsKt.toList(list));
        this.loader.viewModel.setLoading(false);
    }

    @Override
    public void accept(Object value) {
        accept((List) value);
    }
}
