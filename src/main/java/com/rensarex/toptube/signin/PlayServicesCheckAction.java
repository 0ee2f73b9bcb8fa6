/*
 * Fails the sign-in chain with ConnectionException when Google Play services is not usable on the
 * manager's context, so requestSignIn does not launch the sign-in activity in that case.
 */
package com.rensarex.toptube.signin;

import com.rensarex.youtubermoa.auth.signin.error.ConnectionException;

import io.reactivex.functions.Action;

/**
 * Signinにあたって直前にGoogle PlayServicesが利用できる状態か判定する.
 */
final class PlayServicesCheckAction implements Action {

    final GoogleAuthManager manager;

    PlayServicesCheckAction(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() throws ConnectionException {
        // Check play services.
        GoogleAuthManager.checkPlayServices(manager, GoogleAuthManager.getContext(manager));
    }
}
