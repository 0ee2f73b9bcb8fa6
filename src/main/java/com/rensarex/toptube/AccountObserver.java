package com.rensarex.toptube;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.rensarex.toptube.frontend.drawer.NavHeaderLayout;

final class AccountObserver<T> implements androidx.lifecycle.p<GoogleSignInAccount> {

    final NavHeaderLayout layout;

    AccountObserver(NavHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void a(GoogleSignInAccount it) {
        layout.loadProfile(it.getPhotoUrl(), it.getEmail());
    }
}
