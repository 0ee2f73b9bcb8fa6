/*
 * Logs failures of the constructor's channel fetch through Timber, instead of letting RxJava
 * report an unhandled error.
 */
package com.rensarex.toptube.frontend.channeldetail;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ChannelErrorLogger implements Consumer<Throwable> {
    public static final ChannelErrorLogger INSTANCE = new ChannelErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
