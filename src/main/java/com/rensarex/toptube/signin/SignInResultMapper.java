package com.rensarex.toptube.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import d.c.v;

import com.rensarex.youtubermoa.auth.signin.error.SignInCancelledException;
import com.rensarex.youtubermoa.auth.signin.error.SignInException;

/**
 * SignInActivity実行後の結果を処理する.
 */
final class SignInResultMapper<T, R> implements d.c.d.h_2 {

    public static final SignInResultMapper Companion = new SignInResultMapper<>();

    public final v<GoogleSignInAccount> apply(com.gun0912.tedonactivityresult.b.b_2 activityResult) {
        // Signin Activityがキャンセルされた場合.
        if (activityResult.b() == Activity.RESULT_CANCELED) {
            return v.b(new SignInCancelledException());
        }

        Intent __intent = activityResult.a();
        GoogleSignInResult result;
        if (__intent != null) {
            result = Auth.GoogleSignInApi.getSignInResultFromIntent(__intent);
        } else {
            return v.b(new SignInException());
        }

        GoogleSignInAccount signinAccount;
        if (result != null) {
            if (result.isSuccess()) {
                signinAccount = result.getSignInAccount();
                if (signinAccount != null) {
                    return v.a(signinAccount);
                }
                return v.b(new SignInException());
            }
            return v.b(new SignInException(result.getStatus().toString()));
        }
        return v.b(new SignInException());
    }

    @Override
    public Object apply(Object input) {
        return apply((com.gun0912.tedonactivityresult.b.b_2) input);
    }
}
