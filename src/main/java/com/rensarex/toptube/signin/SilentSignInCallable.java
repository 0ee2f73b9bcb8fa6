/*
 * Attempts sign-in without UI using the connected client and wraps the outcome in a Single; it
 * runs inside Single.defer, so the blocking wait happens at subscription, on an io thread.
 */
package com.rensarex.toptube.signin;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import io.reactivex.Single;

import com.rensarex.youtubermoa.auth.signin.error.SignInException;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class SilentSignInCallable implements Callable {
    final GoogleAuthManager manager;

    SilentSignInCallable(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final Single<GoogleSignInAccount> call() {
        // await blocks for up to 5000 ms; a timeout gives a non-success result, which the next
        // step turns into an error.
        GoogleSignInResult result = Auth.GoogleSignInApi.silentSignIn(GoogleAuthManager.getApiClient(this.manager)).await(5000L, TimeUnit.MILLISECONDS);

        // Success alone is not enough: a null account also becomes a SignInException carrying the
        // status text.
        return result.isSuccess() && result.getSignInAccount() != null
                ? Single.just(result.getSignInAccount())
                : Single.error(new SignInException(result.getStatus().toString()));
    }
}
