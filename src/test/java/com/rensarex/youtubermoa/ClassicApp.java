package com.rensarex.youtubermoa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.gun0912.tedonactivityresult.ProxyActivity;
import com.rensarex.toptube.signin.GoogleAuthManager;

import org.koin.java.standalone.KoinJavaComponent;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.youtube.YouTubeDataServer;

/** The classic app's tests: the stand-ins, and the screen as a user sees and taps it. */
public final class ClassicApp {
  private ClassicApp() {
  }

  /**
   * start saves the zone here so stop can restore the JVM-wide default.
   */
  private static TimeZone timeZone;

  /**
   * Starts the YouTube stand-in (TopTubeApp started Firebase, Remote Config and Koin); io work runs
   * on the test thread, main-thread work when the looper idles. Dates show in UTC, as the data
   * gives them.
   */
  public static void start() {
    timeZone = TimeZone.getDefault();
    // The default zone is JVM-wide; if stop did not restore it, later tests would also see UTC.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    YouTubeDataServer.start();
    YouTubeDataServer.reset();
    // The trampoline runs io work at once on the calling thread, so tests never wait for it.
    // RxJavaPlugins.reset in stop undoes this.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    KoinJavaComponent.inject(GoogleAuthManager.class).getValue(); // the app's single, which the classic sign-in serves through
  }

  public static void stop() {
    RxJavaPlugins.reset();
    TimeZone.setDefault(timeZone);
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The texts of the shown TextViews under root, in order. */
  public static List<String> texts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // Hidden views are skipped together with their children, and empty TextViews are skipped too,
    // so only what a user sees is collected.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }

  /** Runs the main looper until done (work of other threads, e.g. the database's, is awaited). */
  public static void await(BooleanSupplier done) {
    // This waits at most 500 rounds of 10 ms, about 5 s. Unlike awaitOnMainThread it does not fail
    // on timeout; the caller's assertion reports what was found.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** The texts under root once text is shown among them (or the wait is over). */
  public static List<String> textsWith(View root, String text) {
    // The texts are returned even if the text never appeared, so the failing assertion shows what
    // was on screen.
    await(() -> find(root, text) != null);
    return texts(root);
  }

  /**
   * Answers the sign-in screen that the activity started, through TedOnActivityResult's proxy:
   * the sign-in stand-in signs in with the local account, or the user cancels.
   */
  public static void answerSignIn(Activity activity, boolean signIn) {
    // The activity starts TedOnActivityResult's ProxyActivity. That proxy has to be created by
    // hand to get the sign-in intent it starts for a result.
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent proxyIntent = shadowOf(activity).getNextStartedActivity();
    ProxyActivity proxy = Robolectric.buildActivity(ProxyActivity.class, proxyIntent).create().get();
    Intent signInIntent = shadowOf(proxy).getNextStartedActivityForResult().intent;
    if (signIn) {
      // Creating the sign-in screen makes it set its result, which is then handed to the proxy as
      // if the screen had returned.
      Activity signInScreen = Robolectric.buildActivity(LocalSignInActivity.class, signInIntent).create().get();
      shadowOf(proxy).receiveResult(signInIntent, shadowOf(signInScreen).getResultCode(),
          shadowOf(signInScreen).getResultIntent());
    } else {
      // A cancel is RESULT_CANCELED with no data.
      shadowOf(proxy).receiveResult(signInIntent, Activity.RESULT_CANCELED, null);
    }
    // Idling lets the result reach the observers waiting on the main thread.
    idle();
  }

  /** Taps the shown text under root (the view, or its row, that listens for the tap). */
  public static void tap(View root, String text) {
    await(() -> find(root, text) != null);
    View view = find(root, text);
    // The message lists what is shown, to explain why the tap found nothing.
    if (view == null) throw new AssertionError("\"" + text + "\" not shown in " + texts(root));
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
    view.performClick();
    idle();
  }

  public static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    // Only an exact text match counts; contentEquals also matches styled text.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
