/*
 * Handles a failed video fetch: logs the error through Timber, publishes an empty list and clears
 * the loading flag.
 */
package com.rensarex.toptube.frontend.popularvideo;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import androidx.lifecycle.MutableLiveData;

final class VideosErrorConsumer implements Consumer<Throwable> {
    final VideoListLoader loader;
    final MutableLiveData liveData;

    VideosErrorConsumer(VideoListLoader loader, MutableLiveData liveData) {
        this.loader = loader;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
        // Observers receive an empty list instead of no value, so the list shows no items rather
        // than staying unset.
        this.liveData.setValue(CollectionsKt.emptyList());
        this.loader.viewModel.setLoading(false);
    }
}
