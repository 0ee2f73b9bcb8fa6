/*
 * Error step of silent sign-in: logs the failure, publishes (false, null) and disconnects the
 * shared client that EnsureConnectedCopyAction connected.
 */
package com.rensarex.toptube.signin;


import io.reactivex.functions.Consumer;
import timber.log.Timber;
import kotlin.TuplesKt;

final class SignInErrorDisconnectConsumer implements Consumer<Throwable> {
    final GoogleAuthManager manager;

    SignInErrorDisconnectConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
        GoogleAuthManager.getStateSubject(this.manager).onNext(TuplesKt.to(false, null));

        // Runs for every failure, including one raised by the connect step itself.
        GoogleAuthManager.getApiClient(this.manager).disconnect();
    }
}
