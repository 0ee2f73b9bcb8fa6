package com.rensarex.toptube.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import com.rensarex.youtubermoa.auth.signin.error.SignInCancelledException;
import com.rensarex.youtubermoa.auth.signin.error.SignInException;

/**
 * SignInActivity実行後の結果を処理する.
 */
final class SignInResultMapper<T, R> implements Function {

    public static final SignInResultMapper Companion = new SignInResultMapper<>();

    public final Single<GoogleSignInAccount> apply(com.gun0912.tedonactivityresult.b.b_2 activityResult) {
        // Signin Activityがキャンセルされた場合.
        if (activityResult.b() == Activity.RESULT_CANCELED) {
            return Single.error(new SignInCancelledException());
        }

        Intent __intent = activityResult.a();
        GoogleSignInResult result;
        if (__intent != null) {
            result = Auth.GoogleSignInApi.getSignInResultFromIntent(__intent);
        } else {
            return Single.error(new SignInException());
        }

        GoogleSignInAccount signinAccount;
        if (result != null) {
            if (result.isSuccess()) {
                signinAccount = result.getSignInAccount();
                if (signinAccount != null) {
                    return Single.just(signinAccount);
                }
                return Single.error(new SignInException());
            }
            return Single.error(new SignInException(result.getStatus().toString()));
        }
        return Single.error(new SignInException());
    }

    @Override
    public Object apply(Object input) {
        return apply((com.gun0912.tedonactivityresult.b.b_2) input);
    }
}
