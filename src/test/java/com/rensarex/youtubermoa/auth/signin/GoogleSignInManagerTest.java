/*
 * Tests the classic GoogleSignInManager together with a fresh GoogleAuthManager. After each action
 * it checks the Rx result, what EventBus emitted and the auth manager's state pair. Interactive
 * sign-in is answered through ClassicApp.answerSignIn, which either completes the sign-in activity
 * with the local account or returns RESULT_CANCELED. Building LocalSignInActivity with create()
 * leaves an account already signed in, as after an earlier run. Play services availability is
 * forced in one test and set back to SUCCESS in tearDown, so later tests are not affected.
 */
package com.rensarex.youtubermoa.auth.signin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.youtubermoa.ClassicApp;
import com.rensarex.youtubermoa.auth.signin.error.ConnectionException;
import com.rensarex.youtubermoa.auth.signin.error.SignInCancelledException;
import com.rensarex.youtubermoa.auth.signin.error.SignInException;
import com.rensarex.youtubermoa.auth.signin.event.SignInSuccessEvent;
import com.rensarex.youtubermoa.auth.signin.event.SignOutEvent;
import com.rensarex.youtubermoa.event.EventBus;
import com.rensarex.youtubermoa.event.UpdateEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-in as the app wires it: the toptube GoogleAuthManager (a Koin single) and the classic
 * GoogleSignInManager serving through it, on the Google sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoogleSignInManagerTest {
    /**
     * Email of the account that the sign-in activity signs in; every success assertion compares
     * against it.
     */
    private static final String EMAIL = "user@localhost";

    private GoogleAuthManager authManager;
    private Activity activity;
    private TestObserver<UpdateEvent> events;

    @Before
    public void setUp() {
        // io work runs on the test thread; main-thread work waits for the main looper
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Created per test, so each test starts from its own manager; silentSignInAtStart builds a
        // second one to model the app starting again.
        authManager = new GoogleAuthManager(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Subscribed after the manager is built, so only events from the test's own actions are
        // recorded.
        events = EventBus.getInstance().getSubject().test();
    }

    @After
    public void tearDown() {
        // Removes the io scheduler override, so other test classes get the normal schedulers.
        RxJavaPlugins.reset();
        GoogleApiAvailability.getInstance().setStatus(ConnectionResult.SUCCESS);
    }

    /**
     * observeState yields a pair: first whether the user is signed in, second the account, which
     * is null when signed out. Both must agree with signedIn, and a signed-in account must carry
     * EMAIL.
     */
    private void assertState(boolean signedIn) {
        GoogleSignInAccount account = authManager.observeState().blockingFirst().getSecond();
        assertEquals(signedIn, authManager.observeState().blockingFirst().getFirst());
        assertEquals(signedIn ? EMAIL : null, account == null ? null : account.getEmail());
    }

    @Test
    public void signInFromActivity() {
        // A fresh activity has no signed-in account, so sign-in is needed before the interactive
        // flow starts.
        assertTrue(GoogleSignInManager.needsSignIn(activity));
        TestObserver<GoogleSignInAccount> result = GoogleSignInManager.getInstance().signIn(activity).test();
        // The result reaches the observer only after the proxy activity receives the sign-in
        // activity's result and the main looper idles.
        ClassicApp.answerSignIn(activity, true);

        result.assertValue(account -> EMAIL.equals(account.getEmail()));
        events.assertValue(event -> ((SignInSuccessEvent) event).getAccount().getEmail().equals(EMAIL));
        assertState(true);
        assertFalse(GoogleSignInManager.isSignedOut(activity));
    }

    @Test
    public void silentSignInAtStart() {
        // No account exists yet, so silent sign-in fails with SignInException and the state stays
        // signed out.
        GoogleSignInManager.getInstance().silentSignIn().test().assertError(SignInException.class);
        assertState(false);

        // a sign-in in an earlier run, then the app starts again
        Robolectric.buildActivity(LocalSignInActivity.class).create();
        // Built after the account exists, this manager reports not signed out, and trySilentSignIn
        // then moves its state to signed in.
        authManager = new GoogleAuthManager(RuntimeEnvironment.getApplication());
        assertFalse(authManager.isSignedOut());
        authManager.trySilentSignIn();
        assertState(true);

        // The classic manager now signs in silently; at this point events holds exactly one
        // SignInSuccessEvent, and the failed attempt above added none.
        GoogleSignInManager.getInstance().silentSignIn().test().assertValue(account -> EMAIL.equals(account.getEmail()));
        events.assertValue(event -> event instanceof SignInSuccessEvent);
    }

    @Test
    public void signOut() {
        Robolectric.buildActivity(LocalSignInActivity.class).create();
        authManager.trySilentSignIn();
        assertState(true);

        // Sign-out completes and emits one SignOutEvent; it also clears both the state and the
        // last signed-in account, so needsSignIn is true again.
        GoogleSignInManager.getInstance().signOut().test().assertComplete();
        events.assertValue(event -> event instanceof SignOutEvent);
        assertState(false);
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertTrue(GoogleSignInManager.needsSignIn(activity));
    }

    @Test
    public void credentialGivesTheLocalToken() throws Exception {
        Robolectric.buildActivity(LocalSignInActivity.class).create();
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        // The token is "local-token:" followed by the account's email, the form the local sign-in
        // gives.
        assertEquals("local-token:" + EMAIL, GoogleSignInManager.createCredential(activity, account,
                "https://www.googleapis.com/auth/youtube").getToken());
    }

    @Test
    public void signInCancelled() {
        TestObserver<GoogleSignInAccount> result = GoogleSignInManager.getInstance().signIn(activity).test();
        ClassicApp.answerSignIn(activity, false);

        // Cancelling gives SignInCancelledException, with no event on the bus and no change of
        // state.
        result.assertError(SignInCancelledException.class);
        events.assertNoValues();
        assertState(false);
    }

    @Test
    public void playServicesUnavailable() {
        // With SERVICE_MISSING both sign-in paths fail with ConnectionException, even though the
        // next line leaves an account signed in.
        GoogleApiAvailability.getInstance().setStatus(ConnectionResult.SERVICE_MISSING);
        Robolectric.buildActivity(LocalSignInActivity.class).create();

        TestObserver<GoogleSignInAccount> result = GoogleSignInManager.getInstance().signIn(activity).test();
        // The error is delivered only once the main looper idles.
        shadowOf(getMainLooper()).idle();
        result.assertError(ConnectionException.class);
        // the sign-in screen is not opened
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Silent sign-in fails too, and the state stays signed out despite the stored account.
        GoogleSignInManager.getInstance().silentSignIn().test().assertError(ConnectionException.class);
        assertState(false);
    }
}
