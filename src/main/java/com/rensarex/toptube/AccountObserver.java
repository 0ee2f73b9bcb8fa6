/*
 * Pushes each signed-in account into the navigation header by passing the account's photo URL and
 * email to the header layout.
 */
package com.rensarex.toptube;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.rensarex.toptube.frontend.drawer.NavHeaderLayout;

final class AccountObserver implements Observer<GoogleSignInAccount> {

    final NavHeaderLayout layout;

    AccountObserver(NavHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChanged(GoogleSignInAccount account) {
        // A null account throws a NullPointerException here, because nothing checks the value
        // before it is read.
        layout.loadProfile(account.getPhotoUrl(), account.getEmail());
    }
}
