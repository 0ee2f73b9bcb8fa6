/*
 * Success step of silent sign-in: publishes (true, account) and then disconnects the shared
 * client.
 */
package com.rensarex.toptube.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.functions.Consumer;
import kotlin.TuplesKt;

final class SignInSuccessDisconnectConsumer implements Consumer<GoogleSignInAccount> {
    final GoogleAuthManager manager;

    SignInSuccessDisconnectConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(GoogleSignInAccount signInAccount) {
        GoogleAuthManager.getStateSubject(this.manager).onNext(TuplesKt.to(true, signInAccount));

        // Because the client is disconnected here, it stays connected only for one silent sign-in,
        // and the next request reconnects it.
        GoogleAuthManager.getApiClient(this.manager).disconnect();
    }
}
