package com.rensarex.toptube.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import d.c.o;
import d.c.v;

import com.rensarex.youtubermoa.auth.signin.error.ConnectionException;

import e.a.C;

/**
 * Googleサインインの状態を管理する.
 */
public final class GoogleAuthManager {

    public static final Companion Companion = new Companion(null);

    private final Context context;
    private final GoogleApiClient apiClient;

    /**
     * サインイン済みかどうかと, サインインしたアカウントを通知する.
     */
    private final d.c.i.a_2<e.j<Boolean, GoogleSignInAccount>> stateSubject;

    public GoogleAuthManager(Context context) {
        this.context = context;
        this.stateSubject = d.c.i.a_2.c(e.l.a(false, null));

        // Signinオプション作成
        final GoogleSignInOptions options = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(
                        new Scope("https://www.googleapis.com/auth/youtube")
                )
                .build();

        // GoogleApiClient 作成
        this.apiClient = new GoogleApiClient.Builder(this.context)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }

    // 同一パッケージのコールバッククラスから利用するアクセサ
    public static final Context getContext(GoogleAuthManager manager) {
        return manager.context;
    }

    // 結果コードが0(成功)以外なら例外を投げる
    private final void throwIfFailed(int resultCode) throws ConnectionException {
        if (resultCode != 0) {
            throw new ConnectionException(resultCode);
        }
    }

    private final void ensurePlayServicesAvailable(Context context) throws ConnectionException {
        throwIfFailed(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context));
    }

    public static final void checkResultCode(GoogleAuthManager manager, int resultCode) throws ConnectionException {
        manager.throwIfFailed(resultCode);
    }

    public static final void checkPlayServices(GoogleAuthManager manager, Context context) throws ConnectionException {
        manager.ensurePlayServicesAvailable(context);
    }

    public static final GoogleApiClient getApiClient(GoogleAuthManager manager) {
        return manager.apiClient;
    }

    public static final d.c.i.a_2 getStateSubject(GoogleAuthManager manager) {
        return manager.stateSubject;
    }

    public final GoogleAccountCredential createCredential(GoogleSignInAccount account) {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this.context,
                C.a("https://www.googleapis.com/auth/youtube"));
        credential.setSelectedAccount(account.getAccount());
        return credential;
    }

    public final void signIn(final Activity activity) {
        d.c.a_2.a(new PlayServicesCheckAction(this))
                .b(d.c.h.b_2.b())
                .a(
                        c.f.a.a.c_2.a(activity)
                                .a(Auth.GoogleSignInApi.getSignInIntent(this.apiClient))
                                .b(d.c.a.b.b_2.a())
                ).a(SignInResultMapper.Companion)
                .a(new SignInSuccessConsumer(this), new SignInErrorConsumer(this));
    }

    public final boolean isSignedOut() {
        return GoogleSignIn.getLastSignedInAccount(context) == null;
    }

    public final o<e.j<Boolean, GoogleSignInAccount>> observeState() {
        return this.stateSubject;
    }

    public final void signOut() {
        d.c.a_2.a(new EnsureConnectedAction(this))
                .b(d.c.h.b_2.b())
                .a(
                        d.c.a_2.a(new SignOutCallable(this))
                        .b(d.c.h.b_2.b())
                )
                .a(new SignOutCompleteAction(this), new SignOutErrorConsumer(this));
    }

    /**
     * GoogleApiClientを接続した上で, サイレントサインインを試みる.
     */
    public final void trySilentSignIn() {
        d.c.a_2.a(new EnsureConnectedCopyAction(this))
                .b(d.c.h.b_2.b())
                .a(
                        v.a(new SilentSignInCallable(this))
                        .b(d.c.h.b_2.b())
                )
                .a(new SignInSuccessDisconnectConsumer(this), new SignInErrorDisconnectConsumer(this));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(e.d.b.g_2 marker) {
            this();
        }
    }
}
