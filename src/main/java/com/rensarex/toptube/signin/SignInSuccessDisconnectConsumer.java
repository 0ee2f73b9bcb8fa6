package com.rensarex.toptube.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;

final class SignInSuccessDisconnectConsumer<T> implements d.c.d.f_2<GoogleSignInAccount> {
    final GoogleAuthManager manager;

    SignInSuccessDisconnectConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(GoogleSignInAccount signInAccount) {
        GoogleAuthManager.getStateSubject(this.manager).a(e.l.a(true, signInAccount));

        GoogleApiClient apiClient = GoogleAuthManager.getApiClient(this.manager);
        apiClient.disconnect();
    }
}
