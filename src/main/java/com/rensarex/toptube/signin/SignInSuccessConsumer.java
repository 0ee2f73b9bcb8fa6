package com.rensarex.toptube.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

final class SignInSuccessConsumer<T> implements d.c.d.f_2<GoogleSignInAccount> {
    final GoogleAuthManager manager;

    SignInSuccessConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(GoogleSignInAccount signInAccount) {
        GoogleAuthManager.getStateSubject(this.manager).a(e.l.a(true, signInAccount));
    }
}
