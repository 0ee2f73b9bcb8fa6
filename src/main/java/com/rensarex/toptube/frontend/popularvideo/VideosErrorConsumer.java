package com.rensarex.toptube.frontend.popularvideo;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import androidx.lifecycle.MutableLiveData;

final class VideosErrorConsumer implements Consumer<Throwable> {
    final VideoListLoader loader;
    final MutableLiveData liveData;

    VideosErrorConsumer(VideoListLoader videoListLoader, MutableLiveData oVar) {
        this.loader = videoListLoader;
        this.liveData = oVar;
    }

    @Override
    public final void accept(Throwable th) {
        Timber.e(th);
        this.liveData.setValue(CollectionsKt.emptyList());
        this.loader.viewModel.setLoading(false);
    }
}
