/*
 * Error step of sign-out: logs the failure and disconnects the client but publishes no state, so
 * observers keep the last pair.
 */
package com.rensarex.toptube.signin;


import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class SignOutErrorConsumer implements Consumer<Throwable> {
    final GoogleAuthManager manager;

    SignOutErrorConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);

        GoogleAuthManager.getApiClient(this.manager).disconnect();
    }
}
