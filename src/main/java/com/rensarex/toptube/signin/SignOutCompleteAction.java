/*
 * Success step of sign-out: logs the success, publishes (false, null) and disconnects the shared
 * client that EnsureConnectedAction connected.
 */
package com.rensarex.toptube.signin;


import io.reactivex.functions.Action;
import kotlin.TuplesKt;
import timber.log.Timber;

final class SignOutCompleteAction implements Action {

    final GoogleAuthManager manager;

    SignOutCompleteAction(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Timber.d("sign out success");
        GoogleAuthManager.getStateSubject(this.manager).onNext(TuplesKt.to(false, null));

        GoogleAuthManager.getApiClient(this.manager).disconnect();
    }
}
