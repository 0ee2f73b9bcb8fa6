/*
 * Passes each launch destination from the Rx stream into LiveData so that the fragment can observe
 * it.
 */
package com.rensarex.toptube.frontend.launcher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

final class DestinationConsumer implements Consumer<LaunchDestination> {
    final MutableLiveData liveData;

    DestinationConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(LaunchDestination destination) {
        // setValue requires the main thread, which the upstream observeOn provides.
        this.liveData.setValue(destination);
    }
}
