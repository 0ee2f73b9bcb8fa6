package com.rensarex.youtubermoa.auth.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.youtubermoa.auth.signin.event.SignInSuccessEvent;
import com.rensarex.youtubermoa.auth.signin.event.SignOutEvent;
import com.rensarex.youtubermoa.event.EventBus;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Google sign-in for the classic screens. It serves through the toptube {@link GoogleAuthManager}
 * (the Koin single hands itself over when it is built), so both generations share one sign-in
 * state, and it posts {@link SignInSuccessEvent} / {@link SignOutEvent} on {@link EventBus}.
 */
public class GoogleSignInManager {

    private static GoogleSignInManager instance;

    /**
     * Volatile, because silentSignIn and signOut read it without the lock and must see the newest
     * manager.
     */
    private volatile GoogleAuthManager authManager;

    private GoogleSignInManager() {
    }

    /**
     * Lazily built once, under the class lock.
     */
    public static synchronized GoogleSignInManager getInstance() {
        if (instance == null) {
            instance = new GoogleSignInManager();
        }
        return instance;
    }

    /**
     * Called by every GoogleAuthManager when it is built: the newest one serves the classic screens.
     */
    public synchronized void setAuthManager(GoogleAuthManager authManager) {
        this.authManager = authManager;
    }

    /**
     * Builds a GoogleAuthManager from the application context unless one is there already.
     * GoogleAuthManager asks for the YouTube scope, the only one the app uses.
     */
    public void configure(Context context, Scope scope) {
        // Only builds the manager if there is none.
        getAuthManager(context);
    }

    /**
     * The application context keeps the manager from holding on to an activity.
     */
    private synchronized GoogleAuthManager getAuthManager(Context context) {
        if (authManager == null) {
            authManager = new GoogleAuthManager(context.getApplicationContext());
        }
        return authManager;
    }

    public static boolean isSignedOut(Context context) {
        return getInstance().getAuthManager(context).isSignedOut();
    }

    public static boolean needsSignIn(Context context) {
        // Same answer as isSignedOut: a signed-out user needs to sign in.
        return isSignedOut(context);
    }

    /**
     * The credential for YouTube calls; scope is the YouTube scope, which GoogleAuthManager uses.
     */
    public static GoogleAccountCredential createCredential(Context context, GoogleSignInAccount account, String scope) {
        return getInstance().getAuthManager(context).createCredential(account);
    }

    public Single<GoogleSignInAccount> signIn(Activity activity) {
        // SignInSuccessEvent is posted only on success. Errors, such as a cancelled sign-in, pass
        // through with no event.
        return getAuthManager(activity).requestSignIn(activity)
                .doOnSuccess(account -> EventBus.getInstance().post(new SignInSuccessEvent(account)));
    }

    public Single<GoogleSignInAccount> silentSignIn() {
        // This does not build a manager: one must already be set, or made by configure or signIn,
        // or this throws NullPointerException.
        return authManager.requestSilentSignIn()
                .doOnSuccess(account -> EventBus.getInstance().post(new SignInSuccessEvent(account)));
    }

    public Completable signOut() {
        // Also needs a manager already there. SignOutEvent is posted only after the sign-out
        // completes.
        return authManager.requestSignOut()
                .doOnComplete(() -> EventBus.getInstance().post(new SignOutEvent()));
    }
}
