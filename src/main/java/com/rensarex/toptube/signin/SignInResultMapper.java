/*
 * Turns the result of the Google sign-in screen into a Single of the account, or into
 * SignInCancelledException when the user backed out, or into SignInException in every other case,
 * carrying the Google status text when one exists. It is a stateless singleton that
 * requestSignIn's flatMapSingle uses.
 */
package com.rensarex.toptube.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.gun0912.tedonactivityresult.model.ActivityResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import com.rensarex.youtubermoa.auth.signin.error.SignInCancelledException;
import com.rensarex.youtubermoa.auth.signin.error.SignInException;

/**
 * SignInActivity実行後の結果を処理する.
 */
final class SignInResultMapper implements Function {

    public static final SignInResultMapper INSTANCE = new SignInResultMapper();

    public final Single<GoogleSignInAccount> apply(ActivityResult activityResult) {
        // Signin Activityがキャンセルされた場合.
        if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            // RESULT_CANCELED is checked before the intent, so a cancel is reported as
            // SignInCancelledException even when data is present.
            return Single.error(new SignInCancelledException());
        }

        Intent data = activityResult.getData();
        GoogleSignInResult result;
        if (data != null) {
            result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        } else {
            // A result that is not a cancel and has no data carries nothing to parse.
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
            // A failed result reports its status text in the exception; a successful result
            // without an account, or a null result, gives a plain SignInException.
            return Single.error(new SignInException(result.getStatus().toString()));
        }
        return Single.error(new SignInException());
    }

    @Override
    public Object apply(Object input) {
        // Untyped bridge that the raw Function type requires; an input that is not an
        // ActivityResult throws ClassCastException.
        return apply((ActivityResult) input);
    }
}
