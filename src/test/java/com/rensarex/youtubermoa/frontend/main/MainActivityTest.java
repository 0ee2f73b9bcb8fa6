/*
 * Drives the app from MainActivity's launch under Robolectric on a tall w360dp-h1600dp screen,
 * with ClassicApp.start and stop around every test. launch builds and resumes the activity, lets
 * queued work run and keeps its decor view for the ClassicApp helpers. It also takes the splash
 * launch off the started-activity queue, so a later nextStarted call sees only what a test's own
 * taps started. Tests reach screens with fromDrawer, read them with textsWith, passing a text the
 * screen must contain, and check the intents, dialogs and toasts that taps produce.
 */
package com.rensarex.youtubermoa.frontend.main;

import static com.rensarex.youtubermoa.ClassicApp.idle;
import static com.rensarex.youtubermoa.ClassicApp.tap;
import static com.rensarex.youtubermoa.ClassicApp.texts;
import static com.rensarex.youtubermoa.ClassicApp.textsWith;
import static com.rensarex.youtubermoa.ClassicApp.find;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.helper.FragmentNavigator;

import com.fastdeveloperkit.uikit.uitemplate.setting.SettingActivity;
import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.youtubermoa.ClassicApp;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.frontend.channel.ChannelListFragment;
import com.rensarex.youtubermoa.frontend.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/** The classic app from MainActivity's launch, on the Firebase, YouTube and sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MainActivityTest {
  /**
   * Kept so a test can recreate the activity, as a rotation would.
   */
  private ActivityController<MainActivity> controller;
  private MainActivity activity;
  private View screen;
  private Intent splash;

  @Before
  public void setUp() {
    ClassicApp.start();
  }

  @After
  public void tearDown() {
    ClassicApp.stop();
  }

  private void launch() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    idle();
    screen = activity.getWindow().getDecorView();
    splash = nextStarted();
  }

  private DrawerLayout drawerLayout() {
    // Relies on the layout: the DrawerLayout is the first child of the content frame.
    return (DrawerLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** Opens the drawer and taps its items in turn. */
  private void fromDrawer(String... items) {
    // false opens the drawer without its slide, so after the looper idles its items can be tapped
    // at once.
    drawerLayout().openDrawer(GravityCompat.START, false);
    idle();
    // Taps run in order, so an earlier item can reveal the next one, as "Video categories" reveals
    // "Gaming".
    for (String item : items) tap(screen, item);
  }

  private Intent nextStarted() {
    // getNextStartedActivity takes the returned intent off the queue and gives null when nothing
    // is left.
    return shadowOf(activity).getNextStartedActivity();
  }

  private static void assertShown(List<String> texts, String... expected) {
    // Order and duplicates are ignored; on a miss the message prints every text on the screen.
    assertTrue(texts.toString(), texts.containsAll(asList(expected)));
  }

  @Test
  public void startShowsTheSplashAndPopularVideosAndBuildsTheDrawerFromTheStores() {
    launch();
    assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
    assertNull(ShadowAlertDialog.getLatestAlertDialog()); // the version is up to date
    assertShown(textsWith(screen, "Speedrun Tips: Castle Level"), "Popular videos", "Making a Hip Hop Beat from Scratch");

    drawerLayout().openDrawer(GravityCompat.START, false);
    List<String> texts = textsWith(screen, "Settings");
    // The drawer items must appear consecutively in this order, and > 0 also needs at least one
    // text before that run, so a match at index 0 fails.
    assertTrue(texts.toString(), Collections.indexOfSubList(texts, asList("Subscriptions", "Popular videos",
        "Video categories", "Top 100 videos", "News", "Live streams", "All YouTubers", "Culture", "Life", "Settings")) > 0);
  }

  @Test
  public void anOldVersionMustBeUpdated() {
    // Set before launch so the version check at start reads it; with min_version 12 this build
    // counts as too old.
    FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("min_version", 12));
    launch();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("This version of YoutuberMoa is no longer supported. Please update.",
        shadowOf(dialog).getMessage().toString());
    // The positive button opens the app's store page and finishes the activity.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("market://details?id=com.example.videoapp", nextStarted().getDataString());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void categoryVideosAndATapOpensThePlayer() {
    launch();
    fromDrawer("Video categories", "Gaming");
    List<String> texts = textsWith(screen, "Indie Game Showcase 2019");
    assertShown(texts, "Gaming", "Speedrun Tips: Castle Level");
    // The category screen shows only that category's videos, so the music video from the launch
    // screen must be absent.
    assertFalse(texts.contains("Making a Hip Hop Beat from Scratch"));

    tap(screen, "Speedrun Tips: Castle Level");
    Intent player = nextStarted();
    assertEquals("pixel01", player.getStringExtra("EXTRA_VIDEO_ID"));
    assertEquals("Pixel Quest", player.getStringExtra("EXTRA_CHANNEL_TITLE"));
  }

  @Test
  public void top100VideosByViewsWithTheirRankStayWhenTheActivityIsRecreated() {
    launch();
    fromDrawer("Top 100 videos");
    List<String> texts = textsWith(screen, "Melody Hall - Spring Breeze (Live Session)");
    int top = texts.indexOf("Melody Hall - Spring Breeze (Live Session)");
    // The rank is the text just before the title and the count the text just after it, with
    // grouping separators: 48210000 shows as "48,210,000 views".
    assertEquals(asList("1", "Melody Hall - Spring Breeze (Live Session)", "48,210,000 views"), texts.subList(top - 1, top + 2));

    activity = controller.recreate().get(); // e.g. rotated
    screen = activity.getWindow().getDecorView();
    texts = textsWith(screen, "Melody Hall - Spring Breeze (Live Session)");
    // The recreated activity still shows the top 100 list, not the popular videos it shows on a
    // fresh start.
    assertFalse(texts.toString(), texts.contains("Making a Hip Hop Beat from Scratch"));
  }

  @Test
  public void newsPlaylistsFromRemoteConfig() {
    launch();
    fromDrawer("News", "World");
    assertShown(textsWith(screen, "Short Film: The Last Taxi"), "World", "Business Hour: Startup Funding",
        "Health Desk: Sleep and Memory");
  }

  @Test
  public void allYouTubersAndTopicChannelsOpenTheChannelScreen() {
    launch();
    fromDrawer("All YouTubers");
    List<String> texts = textsWith(screen, "Goal Line");
    assertShown(texts, "Laugh Track", "Daily Desk News", "2,450,000 subscribers");
    assertFalse(texts.contains("Hidden Channel"));

    fromDrawer("Culture", "Music");
    texts = textsWith(screen, "Beat Factory");
    // Every listed channel has a Subscribe button, so a count of two means exactly two channels
    // are listed for Music.
    assertEquals(texts.toString(), 2, Collections.frequency(texts, "Subscribe"));
    tap(screen, "Melody Hall");
    Intent channel = nextStarted();
    assertEquals("UCmelodyhall0000000000001", channel.getStringExtra("EXTRA_CHANNEL_ID"));
    assertEquals("UUmelodyhall0000000000001", channel.getStringExtra("EXTRA_CHANNEL_UPLOADS_PLAYLIST_ID"));

    // Puts the channel list for "kitchen" straight into R.id.content without the drawer, replacing
    // the topic list shown before.
    FragmentNavigator.showFragment(activity.getSupportFragmentManager(), ChannelListFragment.newInstance("kitchen", false), R.id.content);
    // The new list arrives asynchronously, so this waits until Kitchen Lab is shown and the
    // earlier list's Goal Line is gone before the texts are read.
    ClassicApp.await(() -> find(screen, "Kitchen Lab") != null && find(screen, "Goal Line") == null);
    texts = texts(screen);
    assertTrue(texts.toString(), texts.contains("Kitchen Lab") && !texts.contains("Goal Line"));
  }

  @Test
  public void silentSignInThenSubscriptionsWithUnsubscribe() {
    Robolectric.buildActivity(LocalSignInActivity.class).create(); // signed in at an earlier run
    launch();
    // With no items this only opens the drawer, so its header can be read.
    fromDrawer();
    assertShown(textsWith(screen, "user@localhost"), "Sign out"); // silently signed in at start
    tap(screen, "Subscriptions");
    textsWith(screen, "Laugh Track");
    // Index 0 of getCompoundDrawables is the start drawable, which only the channel with new
    // uploads gets.
    assertNotNull(((TextView) find(screen, "Pixel Quest")).getCompoundDrawables()[0]); // new uploads
    assertNull(((TextView) find(screen, "Kitchen Lab")).getCompoundDrawables()[0]);

    tap(screen, "Unsubscribe"); // Pixel Quest's
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Do you want to unsubscribe from Pixel Quest?", shadowOf(dialog).getMessage().toString());
    // Confirming runs the unsubscribe; idle lets the toast and the list update happen before they
    // are checked.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("Unsubscribed from Pixel Quest.", ShadowToast.getTextOfLatestToast());
    assertFalse(texts(screen).contains("Pixel Quest"));

    tap(screen, "Kitchen Lab");
    assertEquals("UCkitchenlab0000000000005", nextStarted().getStringExtra("EXTRA_CHANNEL_ID"));
  }

  @Test
  public void settingsShowTheAppInfoAndOpenItsPages() {
    launch();
    fromDrawer("Settings");
    // Settings opens a separate activity, so the test builds SettingActivity from that intent to
    // look at its screen.
    Intent settings = nextStarted();
    assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    View settingsScreen = Robolectric.buildActivity(SettingActivity.class, settings).setup().get()
        .getWindow().getDecorView();
    assertShown(texts(settingsScreen), "App info", "Version", "2.0.0", "Write a review", "Open-source licences");

    tap(settingsScreen, "Privacy policy");
    assertEquals("https://docs.example/privacy/privacy.html", nextStarted().getDataString());
  }

  @Test
  public void backClosesTheDrawerThenAsksToExitWithTheAd() {
    launch();
    fromDrawer("Live streams");
    // Live streams starts an intent for a web page instead of a screen in the app.
    assertEquals("https://links.example/live-streams", nextStarted().getDataString());

    drawerLayout().openDrawer(GravityCompat.START, false);
    activity.onBackPressed(); // the drawer starts to slide shut
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    drawerLayout().closeDrawer(GravityCompat.START, false); // Robolectric draws no frames of the slide

    activity.onBackPressed(); // loads the back-press ad
    // The dialog from the first press is cancelled, and only the next press is checked for the
    // exit prompt with the ad.
    ShadowAlertDialog.getLatestAlertDialog().cancel();
    idle();
    activity.onBackPressed();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
    assertNotNull(shadowOf(dialog).getView()); // the ad
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void headerSignsInAndOut() {
    launch();
    fromDrawer("Sign in");
    // Answers the sign-in that the header item started, with success.
    ClassicApp.answerSignIn(activity, true);
    assertShown(textsWith(screen, "user@localhost"), "Sign out");

    tap(screen, "Sign out");
    List<String> texts = textsWith(screen, "Sign in");
    // After sign-out the header offers Sign in again and no longer shows the account address.
    assertFalse(texts.contains("user@localhost"));
  }
}
