/*
 * Signs out through the Google sign-in API on the already connected client and turns the Status
 * into a Completable; it runs inside Completable.defer, so the blocking call happens at
 * subscription, on requestSignOut's io thread.
 */
package com.rensarex.toptube.signin;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Status;

import com.rensarex.youtubermoa.auth.signin.error.SignInException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class SignOutCallable implements Callable<CompletableSource> {
    final GoogleAuthManager manager;

    SignOutCallable(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final CompletableSource call() {
        // await blocks for up to 5000 ms; a timeout returns a non-success Status, which becomes a
        // SignInException carrying its text.
        Status status = Auth.GoogleSignInApi.signOut(GoogleAuthManager.getApiClient(this.manager)).await(5000L, TimeUnit.MILLISECONDS);
        return status.isSuccess() ? Completable.complete() : Completable.error(new SignInException(status.getStatus().toString()));
    }
}
