/*
 * Sets each emitted string on the LiveData with setValue, so it must be called on the main thread,
 * as AdNativeIdLazy arranges.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class LiveDataPostConsumer implements Consumer<String> {

    final MutableLiveData liveData;

    LiveDataPostConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(String value) {
        liveData.setValue(value);
    }
}
