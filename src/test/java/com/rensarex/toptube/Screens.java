package com.rensarex.toptube;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavDestination;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.rensarex.youtubermoa.ClassicApp;

import org.robolectric.Robolectric;

import server.youtube.YouTubeDataServer;

/** Drives toptube's screens as a user does, on the local stand-ins. */
final class Screens {
  private Screens() {
  }

  /** Starts the YouTube stand-in, then AppActivity (TopTubeApp already started Koin and Firebase); returns once popular videos show. */
  static AppActivity launch() {
    // reset after start, so each test begins from the same server data.
    YouTubeDataServer.start();
    YouTubeDataServer.reset();
    AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    // Waits for both the destination and a filled list, so callers can tap rows right away.
    await(() -> destination(activity) == com.rensarex.youtubermoa.R.id.popularVideo
        && !ClassicApp.texts(activity.findViewById(com.rensarex.youtubermoa.R.id.recyclerView)).isEmpty());
    return activity;
  }

  static int destination(AppActivity activity) {
    NavDestination destination = AppActivity.getNavController(activity).getCurrentDestination();
    // 0 while no destination is set.
    return destination == null ? 0 : destination.getId();
  }

  /** Runs the main looper until the condition holds (io work runs on its own threads). */
  static void await(BooleanSupplier done) {
    // At most 1500 rounds: 30 s of looper time (1500 × 20 ms) and at least 15 s of real sleep,
    // which lets io threads deliver their results.
    for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // Checked once more, so a condition met on the last round passes.
    assertTrue("timed out", done.getAsBoolean());
  }

  /** The row of a list (its direct child) that shows the text. */
  static View rowOf(View list, String text) {
    // The text must lie inside list. The loop climbs from it up to the list's direct child.
    View view = ClassicApp.find(list, text);
    while (view.getParent() != list) view = (View) view.getParent();
    return view;
  }

  /** Opens the drawer (header and items); returns it. */
  static View openDrawer(AppActivity activity) {
    DrawerLayout drawerLayout = findDrawerLayout(activity.getWindow().getDecorView());
    // Opened without animation, so one short idle leaves it fully open.
    drawerLayout.openDrawer(GravityCompat.START, false);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    return drawerLayout;
  }

  /** Opens the drawer and clicks its item. */
  static void clickDrawerItem(AppActivity activity, String name) {
    ClassicApp.tap(openDrawer(activity), name);
  }

  private static DrawerLayout findDrawerLayout(View view) {
    // Depth-first search; null when the tree holds no DrawerLayout.
    if (view instanceof DrawerLayout) return (DrawerLayout) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        DrawerLayout found = findDrawerLayout(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

}
