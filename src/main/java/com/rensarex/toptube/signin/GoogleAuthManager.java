/*
 * Owns the app's Google sign-in: one GoogleApiClient configured for email and the YouTube scope,
 * and a BehaviorSubject that publishes (signed-in flag, account) pairs. Interactive sign-in,
 * silent sign-in and sign-out are built as RxJava chains whose steps are the small classes of this
 * package. Blocking connect and await calls run on io threads, and all but the sign-out error
 * consumer push the resulting state into the subject; the silent sign-in and sign-out consumers
 * also disconnect the client afterwards. The static accessors give those classes the private
 * fields, and each fire-and-forget method swallows errors only after they have been logged.
 */
package com.rensarex.toptube.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.auth.signin.error.ConnectionException;
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

/**
 * Googleサインインの状態を管理する.
 */
public final class GoogleAuthManager {

    public static final Companion Companion = new Companion(null);

    private final Context context;
    /**
     * Built once in the constructor and shared by every chain; silent sign-in and sign-out connect
     * it on demand and disconnect it when they finish, while interactive sign-in only takes its
     * sign-in intent from it.
     */
    private final GoogleApiClient apiClient;

    /**
     * サインイン済みかどうかと, サインインしたアカウントを通知する.
     */
    private final BehaviorSubject<Pair<Boolean, GoogleSignInAccount>> stateSubject;

    /**
     * Requests the same YouTube scope that createCredential later uses, and registers with the
     * GoogleSignInManager singleton as the last step, after every field has been set.
     */
    public GoogleAuthManager(Context context) {
        this.context = context;
        // Starting with (false, null) means a subscriber to observeState receives a value at once,
        // before any sign-in attempt, because BehaviorSubject replays the latest pair.
        this.stateSubject = BehaviorSubject.createDefault(TuplesKt.to(false, null));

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

        // the classic GoogleSignInManager serves through this manager: one sign-in state
        GoogleSignInManager.getInstance().setAuthManager(this);
    }

    // 同一パッケージのコールバッククラスから利用するアクセサ
    public static final Context getContext(GoogleAuthManager manager) {
        return manager.context;
    }

    // 結果コードが0(成功)以外なら例外を投げる
    private final void throwIfFailed(int resultCode) throws ConnectionException {
        if (resultCode != ConnectionResult.SUCCESS) {
            throw new ConnectionException(resultCode);
        }
    }

    private final void ensurePlayServicesAvailable(Context context) throws ConnectionException {
        // isGooglePlayServicesAvailable returns a ConnectionResult code, so the same SUCCESS test
        // applies; a missing, outdated or disabled Play services produces a ConnectionException
        // carrying that code.
        throwIfFailed(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context));
    }

    /**
     * Used by both connect actions with the error code from blockingConnect.
     */
    public static final void checkResultCode(GoogleAuthManager manager, int resultCode) throws ConnectionException {
        manager.throwIfFailed(resultCode);
    }

    /**
     * Used by PlayServicesCheckAction before the sign-in activity is launched.
     */
    public static final void checkPlayServices(GoogleAuthManager manager, Context context) throws ConnectionException {
        manager.ensurePlayServicesAvailable(context);
    }

    public static final GoogleApiClient getApiClient(GoogleAuthManager manager) {
        return manager.apiClient;
    }

    /**
     * Returned as a raw type so consumers can push (Boolean, account) pairs with onNext; readers
     * get the typed view through observeState.
     */
    public static final BehaviorSubject getStateSubject(GoogleAuthManager manager) {
        return manager.stateSubject;
    }

    public final GoogleAccountCredential createCredential(GoogleSignInAccount account) {
        // Requires a non-null account; the credential is bound to the account's Android Account
        // and uses the same YouTube scope that the sign-in options requested.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this.context,
                CollectionsKt.listOf("https://www.googleapis.com/auth/youtube"));
        credential.setSelectedAccount(account.getAccount());
        return credential;
    }

    public final void signIn(final Activity activity) {
        // Fire-and-forget: the account is dropped, errors have already been logged and published
        // as (false, null) by SignInErrorConsumer, and the disposable is not kept, so the caller
        // cannot cancel the chain.
        requestSignIn(activity).ignoreElement().onErrorComplete().subscribe();
    }

    /**
     * signIn that hands the account (or the error) to its caller, as GoogleSignInManager needs.
     * The sign-in activity starts only when the Play-services check has passed.
     */
    public final Single<GoogleSignInAccount> requestSignIn(final Activity activity) {
        // The Play-services check runs on an io thread, and defer postpones building the intent
        // and launching the activity until the check has completed; that launch is subscribed on
        // the main thread. SignInResultMapper turns each activity result into a Single, and
        // firstOrError keeps the first one, so an empty stream becomes NoSuchElementException.
        return Completable.fromAction(new PlayServicesCheckAction(this))
                .subscribeOn(Schedulers.io())
                .andThen(Observable.defer(() ->
                        TedRxOnActivityResult.with(activity)
                                .startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(this.apiClient)))
                                .subscribeOn(AndroidSchedulers.mainThread())
                ).flatMapSingle(SignInResultMapper.INSTANCE)
                .firstOrError()
                .doOnSuccess(new SignInSuccessConsumer(this)).doOnError(new SignInErrorConsumer(this));
    }

    public final boolean isSignedOut() {
        // Reads the account cached by the Google sign-in library, not stateSubject, so the two can
        // disagree, for example before trySilentSignIn has finished.
        return GoogleSignIn.getLastSignedInAccount(context) == null;
    }

    public final Observable<Pair<Boolean, GoogleSignInAccount>> observeState() {
        return this.stateSubject;
    }

    public final void signOut() {
        // Errors are logged by SignOutErrorConsumer and then swallowed, and on failure the
        // published state is left as it was.
        requestSignOut().onErrorComplete().subscribe();
    }

    public final Completable requestSignOut() {
        // Connects on an io thread and then signs out through the deferred SignOutCallable, also
        // on io; success publishes (false, null), and both outcomes disconnect the client.
        return Completable.fromAction(new EnsureConnectedAction(this))
                .subscribeOn(Schedulers.io())
                .andThen(
                        Completable.defer(new SignOutCallable(this))
                        .subscribeOn(Schedulers.io())
                )
                .doOnComplete(new SignOutCompleteAction(this)).doOnError(new SignOutErrorConsumer(this));
    }

    /**
     * GoogleApiClientを接続した上で, サイレントサインインを試みる.
     */
    public final void trySilentSignIn() {
        // SignInErrorDisconnectConsumer has already published (false, null) and disconnected
        // before onErrorComplete swallows the error.
        requestSilentSignIn().ignoreElement().onErrorComplete().subscribe();
    }

    public final Single<GoogleSignInAccount> requestSilentSignIn() {
        // Connects and then signs in silently, each step bounded by 5000 ms; the client is
        // disconnected after either outcome, so the next call reconnects through
        // EnsureConnectedCopyAction.
        return Completable.fromAction(new EnsureConnectedCopyAction(this))
                .subscribeOn(Schedulers.io())
                .andThen(
                        Single.defer(new SilentSignInCallable(this))
                        .subscribeOn(Schedulers.io())
                )
                .doOnSuccess(new SignInSuccessDisconnectConsumer(this)).doOnError(new SignInErrorDisconnectConsumer(this));
    }

    /**
     * Holds no state; the constructor with the ignored argument only creates the static instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
