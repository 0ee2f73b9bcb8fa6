package com.rensarex.toptube.signin;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import com.rensarex.youtubermoa.auth.signin.error.SignInException;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class SignOutCallable<V> implements Callable<d.c.e_2> {
    final GoogleAuthManager manager;

    SignOutCallable(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final d.c.e_2 call() {
        Result result = Auth.GoogleSignInApi.signOut(GoogleAuthManager.getApiClient(this.manager)).await(5000L, TimeUnit.MILLISECONDS);
        Status status = (Status)result;
        return status.isSuccess() ? d.c.a_2.a() : d.c.a_2.b(new SignInException(status.getStatus().toString()));
    }
}
