/*
 * Robolectric tests that walk AppActivity's list screens: popular videos, video categories,
 * channel categories and channel detail, loading, subscriptions, and a failing YouTube root. Every
 * list screen is read through the shared recyclerView id. The tests expect a tapped video to start
 * YouTubePlayerActivity with the video id in an extra, which assertPlayerOpened checks on the
 * intent Robolectric recorded. Most tests begin with launch, which resets the local YouTube data
 * server, and use await to run the main looper until the screen holds the expected text.
 */
package com.rensarex.toptube;

import static com.rensarex.toptube.Screens.await;
import static com.rensarex.youtubermoa.ClassicApp.tap;
import static com.rensarex.toptube.Screens.clickDrawerItem;
import static com.rensarex.toptube.Screens.destination;
import static com.rensarex.toptube.Screens.launch;
import static com.rensarex.youtubermoa.ClassicApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.rensarex.toptube.subscribe.SubscriptionDialogs;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.youtube.YouTubeDataServer;

/** toptube's screens, from the drawer to the list and on (T2, T3, T4, T6). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")   // tall enough for the whole drawer and the lists
public class ScreensTest {

  /**
   * Every list screen uses this id, so this returns the list of whichever screen is current.
   */
  private static View list(AppActivity activity) {
    return activity.findViewById(R.id.recyclerView);
  }

  /**
   * Takes the most recently started intent and checks that it targets the player with the expected
   * EXTRA_VIDEO_ID.
   */
  private static void assertPlayerOpened(AppActivity activity, String videoId) {
    Intent player = shadowOf(activity).getNextStartedActivity();
    assertEquals(YouTubePlayerActivity.class.getName(), player.getComponent().getClassName());
    assertEquals(videoId, player.getStringExtra("EXTRA_VIDEO_ID"));
  }

  @Test
  public void popularVideoTapOpensThePlayer() {
    AppActivity activity = launch();

    tap(list(activity), "Making a Hip Hop Beat from Scratch");
    assertPlayerOpened(activity, "beat01");
  }

  @Test
  public void categoryVideosOpenThePlayer() {
    AppActivity activity = launch();
    // Waits until the drawer lists the item before clicking it.
    await(() -> texts(Screens.openDrawer(activity)).contains("Video categories"));

    clickDrawerItem(activity, "Video categories");
    clickDrawerItem(activity, "Film & Animation");
    await(() -> destination(activity) == R.id.categoryVideo && !texts(list(activity)).isEmpty());
    // Taps whichever title is first; the test expects the first video of the category to be
    // laugh04.
    String title = texts(list(activity)).get(0);
    tap(list(activity), title);
    assertPlayerOpened(activity, "laugh04");
  }

  @Test
  public void channelCategoryOpensTheChannelsThenTheChannelThenItsVideo() {
    AppActivity activity = launch();
    await(() -> texts(Screens.openDrawer(activity)).contains("All YouTubers"));

    clickDrawerItem(activity, "All YouTubers");
    await(() -> destination(activity) == R.id.categoryChannel && texts(list(activity)).contains("Daily Desk News"));
    // The All YouTubers list must leave out Hidden Channel.
    assertFalse(texts(list(activity)).contains("Hidden Channel"));

    // Picking a topic on the open channel screen replaces its list. The wait also requires Daily
    // Desk News to be gone, so the old list is not mistaken for the new one.
    clickDrawerItem(activity, "Music");
    await(() -> texts(list(activity)).contains("Melody Hall") && !texts(list(activity)).contains("Daily Desk News"));
    assertEquals("Music", activity.getTitle().toString());

    tap(list(activity), "Melody Hall");
    // Waits until the detail list holds more than one text before reading it.
    await(() -> destination(activity) == R.id.channelDetail && texts(list(activity)).size() > 1);
    // The root view of infoLayout is the whole window, so the channel name is found wherever the
    // detail screen shows it.
    View detail = activity.findViewById(R.id.infoLayout).getRootView();
    assertTrue(texts(detail).contains("Melody Hall"));
    List<String> uploads = texts(list(activity));
    // Taps the first text in the channel's list; the test expects video melody06.
    tap(list(activity), uploads.get(0));
    assertPlayerOpened(activity, "melody06");
  }

  @Test
  public void channelThatHidesItsSubscriberCountIsListedWithoutItAndOpens() {
    AppActivity activity = launch();
    await(() -> texts(Screens.openDrawer(activity)).contains("All YouTubers"));
    clickDrawerItem(activity, "All YouTubers");
    await(() -> destination(activity) == R.id.categoryChannel && texts(list(activity)).contains("Kitchen Lab"));
    RecyclerView channels = (RecyclerView) list(activity);
    View kitchenLab = Screens.rowOf(channels, "Kitchen Lab");
    // INVISIBLE rather than GONE, so the row keeps its layout without the count.
    assertEquals(View.INVISIBLE, kitchenLab.findViewById(R.id.subscription_count).getVisibility());

    RecyclerView.ViewHolder row = channels.getChildViewHolder(kitchenLab);
    int position = row.getAdapterPosition();
    // Rebinds the same holder to a neighbouring row: position 0 is rebound to 1, and any other
    // position to 0. The count must turn VISIBLE again, which shows binding resets the visibility
    // on reuse.
    channels.getAdapter().bindViewHolder(row, position == 0 ? 1 : 0);   // the row reused for a channel with a count
    assertEquals(View.VISIBLE, kitchenLab.findViewById(R.id.subscription_count).getVisibility());
    // Binds Kitchen Lab back, so the tap below finds its row.
    channels.getAdapter().bindViewHolder(row, position);

    tap(channels, "Kitchen Lab");
    await(() -> destination(activity) == R.id.channelDetail);
    assertTrue(texts(activity.findViewById(R.id.infoLayout).getRootView()).contains("Kitchen Lab"));
  }

  @Test
  public void leavingAScreenWhileItLoadsDismissesItsLoadingDialog() {
    AppActivity activity = launch();
    // The nav host's primary navigation fragment is the current screen, here popular videos.
    BaseBindingFragment<?> popular = (BaseBindingFragment<?>) activity.getSupportFragmentManager()
        .findFragmentById(R.id.navController).getChildFragmentManager().getPrimaryNavigationFragment();
    popular.showLoading(true, false);   // still loading
    Dialog loading = ShadowDialog.getLatestDialog();
    assertTrue(loading.isShowing());

    clickDrawerItem(activity, "All YouTubers");
    await(() -> destination(activity) == R.id.categoryChannel);
    // Navigating to another screen must dismiss the dialog left showing by the previous one.
    assertFalse(loading.isShowing());
  }

  @Test
  public void signedOutUserGetsTheSignInDialogForSubscriptions() {
    AppActivity activity = launch();

    // Nobody is signed in, so the item shows the sign-in dialog and the screen stays at popular
    // videos.
    clickDrawerItem(activity, "Subscriptions");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(texts(dialog.getWindow().getDecorView()).contains("Sign in"));
    assertTrue(destination(activity) == R.id.popularVideo);
  }

  @Test
  public void signedInUserSeesSubscriptionsAndUnsubscribesAndSubscribes() {
    Robolectric.buildActivity(LocalSignInActivity.class).create();   // signed in on an earlier run
    AppActivity activity = launch();
    // Waits for the signed-in state; clicking Subscriptions earlier would show the sign-in dialog.
    await(() -> Boolean.TRUE.equals(AppActivity.getViewModel(activity).isSignedIn().getValue()));

    clickDrawerItem(activity, "Subscriptions");
    await(() -> destination(activity) == R.id.subscription && texts(list(activity)).contains("Kitchen Lab"));
    assertTrue(texts(list(activity)).contains("Pixel Quest"));

    // The button in Kitchen Lab's row asks for confirmation; the positive button confirms the
    // unsubscribe.
    Screens.rowOf(list(activity), "Kitchen Lab").findViewById(R.id.subscription_btn).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Kitchen Lab must leave the list while Pixel Quest stays, so the list is reloaded rather than
    // emptied.
    await(() -> !texts(list(activity)).contains("Kitchen Lab") && texts(list(activity)).contains("Pixel Quest"));

    // The subscribe dialog is built directly for a channel id that is not yet subscribed, then
    // confirmed with its positive button.
    SubscriptionDialogs.instance.createSubscribeDialog(activity, "Goal Line", "UCgoalline000000000000004",
        AppActivity.getViewModel(activity)).show();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The subscribe completes on its own time, so for up to 20 rounds the test leaves
    // Subscriptions and reopens it. Each round waits for Pixel Quest, so the list is loaded before
    // it is checked.
    for (int i = 0; i < 20 && !texts(list(activity)).contains("Goal Line"); i++) {   // once it went through
      clickDrawerItem(activity, "Popular videos");
      clickDrawerItem(activity, "Subscriptions");
      await(() -> destination(activity) == R.id.subscription && texts(list(activity)).contains("Pixel Quest"));
    }
    assertTrue(texts(list(activity)).contains("Goal Line"));
  }

  @Test
  public void failingYouTubeShowsTheEmptyList() {
    YouTubeDataServer.start();
    // Points the app's YouTube root at a path below the server's usual one; the finally block
    // restores it for later tests.
    String rootUrl = System.getProperty("youtube.rootUrl");
    System.setProperty("youtube.rootUrl", rootUrl + "nothing/");
    try {
      // Built directly instead of with launch, which waits for a non-empty list.
      AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
      // Searches the whole window, since the empty-state text is looked for outside the list.
      await(() -> destination(activity) == R.id.popularVideo && texts(activity.getWindow().getDecorView()).contains("No data."));
    } finally {
      System.setProperty("youtube.rootUrl", rootUrl);
    }
  }
}
