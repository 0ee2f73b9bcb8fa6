package com.rensarex.toptube;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavDestination;

import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.gun0912.tedonactivityresult.ProxyActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.youtube.YouTubeDataServer;

/** Drives toptube's screens as a user does, on the local stand-ins. */
final class Screens {
  private Screens() {
  }

  /** Starts the YouTube stand-in, then AppActivity (TopTubeApp already started Koin and Firebase); returns once popular videos show. */
  static AppActivity launch() {
    YouTubeDataServer.start();
    YouTubeDataServer.reset();
    AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    await(() -> destination(activity) == com.rensarex.youtubermoa.R.id.popularVideo
        && !texts(activity.findViewById(com.rensarex.youtubermoa.R.id.recyclerView)).isEmpty());
    return activity;
  }

  static int destination(AppActivity activity) {
    NavDestination destination = AppActivity.getNavController(activity).getCurrentDestination();
    return destination == null ? 0 : destination.getId();
  }

  /** Runs the main looper until the condition holds (io work runs on its own threads). */
  static void await(BooleanSupplier done) {
    for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  /** The texts of the shown views under root, in layout order. */
  static List<String> texts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }

  /** Clicks the shown view that carries the text (or its clickable parent). */
  static void click(View root, String text) {
    View view = find(root, text);
    assertTrue("no view shows " + text + " in " + texts(root), view != null);
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The row of a list (its direct child) that shows the text. */
  static View rowOf(View list, String text) {
    View view = find(list, text);
    while (view.getParent() != list) view = (View) view.getParent();
    return view;
  }

  private static View find(View view, String text) {
    if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Opens the drawer (header and items); returns it. */
  static View openDrawer(AppActivity activity) {
    DrawerLayout drawerLayout = findDrawerLayout(activity.getWindow().getDecorView());
    drawerLayout.openDrawer(GravityCompat.START, false);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    return drawerLayout;
  }

  /** Opens the drawer and clicks its item. */
  static void clickDrawerItem(AppActivity activity, String name) {
    click(openDrawer(activity), name);
  }

  private static DrawerLayout findDrawerLayout(View view) {
    if (view instanceof DrawerLayout) return (DrawerLayout) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        DrawerLayout found = findDrawerLayout(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Answers the sign-in screen that the activity started, signing in with the local account. */
  static void answerSignIn(Activity activity) {
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent proxyIntent = shadowOf(activity).getNextStartedActivity();
    ProxyActivity proxy = Robolectric.buildActivity(ProxyActivity.class, proxyIntent).create().get();
    Intent signInIntent = shadowOf(proxy).getNextStartedActivityForResult().intent;
    Activity signInScreen = Robolectric.buildActivity(LocalSignInActivity.class, signInIntent).create().get();
    shadowOf(proxy).receiveResult(signInIntent, shadowOf(signInScreen).getResultCode(),
        shadowOf(signInScreen).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
  }
}
