/*
 * Robolectric tests that drive AppActivity as a user would, through the Screens helpers. launch
 * starts the local YouTube data server and returns once popular videos are listed. await advances
 * the main looper in 20 ms steps until a condition holds, and destination reads the navigation
 * controller's current screen id. Each test starts its own activity. Tests that need a signed-in
 * user first create LocalSignInActivity. The checks cover the first screen, the title and app bar,
 * the drawer header's sign-in state, back navigation, the settings links and the exit dialog.
 */
package com.rensarex.toptube;

import static com.rensarex.toptube.Screens.await;
import static com.rensarex.youtubermoa.ClassicApp.tap;
import static com.rensarex.toptube.Screens.clickDrawerItem;
import static com.rensarex.toptube.Screens.destination;
import static com.rensarex.toptube.Screens.launch;
import static com.rensarex.youtubermoa.ClassicApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fastdeveloperkit.uikit.uitemplate.setting.SettingActivity;
import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.toptube.frontend.launcher.LauncherFragment;
import com.rensarex.youtubermoa.ClassicApp;
import com.rensarex.youtubermoa.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** toptube's start, drawer header, titles and app bar, links and exit dialog (T1, T5, T7, T8). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")   // tall enough for the whole drawer
public class AppActivityTest {

  /**
   * launch already waits for a non-empty popular list; this test also waits for one known title
   * before checking the title bar.
   */
  @Test
  public void startGoesFromTheLauncherToPopularVideos() {
    AppActivity activity = launch();

    await(() -> texts(activity.findViewById(R.id.recyclerView)).contains("Making a Hip Hop Beat from Scratch"));
    assertEquals("Popular videos", activity.getTitle().toString());
    assertTrue(activity.findViewById(R.id.appBarLayout).isShown());
  }

  @Test
  public void launcherShowsTheInterstitialWhenRemoteConfigEnablesIt() throws Exception {
    // The flag must be set before the activity is built, so the launcher reads it as enabled when
    // it starts.
    FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("ad_launcher_enable", true));
    // Collects the screens the nav host creates, in creation order, so index 0 is the first screen
    // shown.
    List<Fragment> screens = new ArrayList<>();
    ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create();
    AppActivity activity = controller.get();
    // The callback goes on the nav host's child fragment manager after create(), then start(),
    // resume() and visible() run the rest of the start-up.
    activity.getSupportFragmentManager().findFragmentById(R.id.navController).getChildFragmentManager()
        .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
          @Override public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
            screens.add(f);
          }
        }, false);
    controller.start().resume().visible();

    await(() -> destination(activity) == R.id.popularVideo);
    // Reads the launcher's interstitialAd field by reflection on the first screen created, after
    // navigation has reached popular videos.
    Field ad = LauncherFragment.class.getDeclaredField("interstitialAd");
    ad.setAccessible(true);
    assertTrue(screens.get(0) instanceof LauncherFragment);
    assertNotNull("the interstitial was loaded and shown before popular videos", ad.get(screens.get(0)));
  }

  @Test
  public void headerSignsInShowsTheProfileAndSignsOut() {
    AppActivity activity = launch();
    // openDrawer returns the DrawerLayout, so tap searches the whole drawer, including its header.
    tap(Screens.openDrawer(activity), "Sign in");
    ClassicApp.answerSignIn(activity, true);
    // Signing in swaps the non-member header for the member header that shows the account name.
    await(() -> activity.findViewById(R.id.nav_header_member).isShown());
    assertTrue(texts(activity.findViewById(R.id.nav_header_member)).contains("user@localhost"));

    // Signing out from the member header brings the non-member header back.
    tap(activity.findViewById(R.id.nav_header_member), "Sign out");
    await(() -> activity.findViewById(R.id.nav_header_non_member).isShown());
  }

  @Test
  public void silentSignInAtStartRestoresTheAccount() {
    Robolectric.buildActivity(LocalSignInActivity.class).create();   // signed in on an earlier run
    AppActivity activity = launch();
    // The drawer is opened so that isShown can see the header.
    Screens.openDrawer(activity);

    await(() -> activity.findViewById(R.id.nav_header_member).isShown());
    assertTrue(texts(activity.findViewById(R.id.nav_header_member)).contains("user@localhost"));
  }

  @Test
  public void drawerItemSetsTheTitleAndTheScreen() {
    Robolectric.buildActivity(LocalSignInActivity.class).create();   // signed in, for Subscriptions
    AppActivity activity = launch();
    // The item may not be listed at once, so the test keeps reopening the drawer until its text
    // includes it.
    await(() -> texts(Screens.openDrawer(activity)).contains("Video categories"));

    // The first click opens the category group; the second picks one category, which becomes the
    // title.
    clickDrawerItem(activity, "Video categories");
    clickDrawerItem(activity, "Film & Animation");
    await(() -> destination(activity) == R.id.categoryVideo);
    assertEquals("Film & Animation", activity.getTitle().toString());
    assertTrue(activity.findViewById(R.id.appBarLayout).isShown());

    // Subscriptions needs a signed-in user; clicking it before the view model reports sign-in gets
    // the sign-in dialog instead.
    await(() -> Boolean.TRUE.equals(AppActivity.getViewModel(activity).isSignedIn().getValue()));
    clickDrawerItem(activity, "Subscriptions");
    await(() -> destination(activity) == R.id.subscription && "Subscriptions".equals(activity.getTitle().toString()));
    ((DrawerLayout) Screens.openDrawer(activity)).closeDrawer(GravityCompat.START, false);   // as after the click, without the animation
    // Each back press pops one screen and restores its title: Subscriptions goes back to Film &
    // Animation, then to Popular videos.
    activity.onBackPressed();
    await(() -> destination(activity) == R.id.categoryVideo);
    assertEquals("Film & Animation", activity.getTitle().toString());
    activity.onBackPressed();
    await(() -> destination(activity) == R.id.popularVideo);
    assertEquals("Popular videos", activity.getTitle().toString());
  }

  @Test
  public void settingsOpenTheRateOpenSourceAndPrivacyLinks() {
    AppActivity activity = launch();
    // The settings intent is only recorded by Robolectric, so the test reads it and builds
    // SettingActivity from it itself.
    AppActivity.onExtraItemClick(activity);
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
    assertTrue(texts(screen.getWindow().getDecorView()).contains("2.0.0"));

    // getNextStartedActivity takes the most recent started intent, so each check reads the link
    // opened by the tap just before it.
    tap(screen.getWindow().getDecorView(), "Write a review");
    assertEquals("market://details?id=com.example.videoapp", shadowOf(screen).getNextStartedActivity().getDataString());
    tap(screen.getWindow().getDecorView(), "Open-source licences");
    assertEquals("https://docs.example/opensource/opensource.html", shadowOf(screen).getNextStartedActivity().getDataString());
    tap(screen.getWindow().getDecorView(), "Privacy policy");
    assertEquals("https://docs.example/privacy/privacy.html", shadowOf(screen).getNextStartedActivity().getDataString());
  }

  @Test
  public void backPressShowsTheExitDialogWithTheAd() {
    AppActivity activity = launch();

    // At popular videos a back press shows the exit dialog instead of leaving; idling the looper
    // lets the dialog appear.
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof BackpressAdDialog && dialog.isShowing());
    assertNotNull(dialog.findViewById(R.id.nativeAdLayout));

    // Only the dialog's exit button finishes the activity.
    dialog.findViewById(R.id.exitButton).performClick();
    assertTrue(activity.isFinishing());
  }
}
