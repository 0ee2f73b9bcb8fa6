/*
 * Error callback that logs each throwable at debug priority through Timber; it is stateless, so
 * one shared instance is used.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class ErrorConsumer implements Consumer<Throwable> {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable error) {
        Timber.d(error);
    }
}
