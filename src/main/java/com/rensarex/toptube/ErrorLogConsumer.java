/*
 * Error callback that logs each throwable at error priority through Timber, unlike ErrorConsumer's
 * debug level; it is stateless and shared.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class ErrorLogConsumer implements Consumer<Throwable> {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
