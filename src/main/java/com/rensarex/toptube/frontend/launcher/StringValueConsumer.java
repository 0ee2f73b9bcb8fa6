/*
 * Posts each string from an Rx stream into the given LiveData.
 */
package com.rensarex.toptube.frontend.launcher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

final class StringValueConsumer implements Consumer<String> {
    final MutableLiveData liveData;

    StringValueConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(String value) {
        // setValue must run on the main thread, so upstream has to observe on the main thread.
        this.liveData.setValue(value);
    }
}
