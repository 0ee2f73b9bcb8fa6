/*
 * Logs failures from the ad unit id fetch at debug level and swallows them.
 */
package com.rensarex.toptube.frontend.launcher;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

final class StartupErrorLogger implements Consumer<Throwable> {
    public static final StartupErrorLogger INSTANCE = new StartupErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        // Because the error is swallowed, no ad is created for this fetch.
        Timber.d(throwable);
    }
}
