/*
 * When the channel request fails, logs the error with Timber and publishes an empty list so
 * observers are not left without data. It then turns off the view model's loading flag, reached
 * through the shared loader.
 */
package com.rensarex.toptube.frontend.categorychannel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

final class ChannelErrorConsumer
implements Consumer<Throwable> {

    final ChannelListLoader loader;
    final MutableLiveData liveData;

    ChannelErrorConsumer(ChannelListLoader loader, MutableLiveData liveData) {
        super();
        this.loader = loader;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
        this.liveData.setValue(CollectionsKt.emptyList());
        this.loader.viewModel.setLoading(false);
    }

}
