/*
 * Logs failures from the launch-destination fetch at debug level and swallows them.
 */
package com.rensarex.toptube.frontend.launcher;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

final class RemoteErrorLogger implements Consumer<Throwable> {
    public static final RemoteErrorLogger INSTANCE = new RemoteErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        // Because the error ends here, the destination LiveData stays without a value.
        Timber.d(throwable);
    }
}
