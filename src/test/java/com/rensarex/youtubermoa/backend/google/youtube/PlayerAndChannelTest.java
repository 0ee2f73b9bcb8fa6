/*
 * Opens the player and channel activities from the intents their createIntent methods build. It
 * reads each screen as a user would, through texts, textsWith and tap. The player tests cover the
 * video details, the comments, the banner row, the back key in fullscreen, and a video whose
 * comments give 404. The channel tests cover the header and uploads list, opening the player from
 * an upload, subscribing through a confirmation dialog, and the picture used when the banner
 * argument is empty. The tall screen qualifier lets the lists lay out more rows, so more texts can
 * be found.
 */
package com.rensarex.youtubermoa.backend.google.youtube;

import static com.rensarex.youtubermoa.ClassicApp.await;
import static com.rensarex.youtubermoa.ClassicApp.tap;
import static com.rensarex.youtubermoa.ClassicApp.textsWith;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.api.client.util.DateTime;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.SearchResultSnippet;
import com.rensarex.youtubermoa.ClassicApp;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.backend.google.youtube.channel.YouTubeChannelActivity;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The player and the channel screen, opened by the intents the app builds, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PlayerAndChannelTest {
  @Before
  public void setUp() {
    // Must run before any activity is built, so that the trampoline io scheduler and the UTC time
    // zone apply; tearDown undoes both.
    ClassicApp.start();
  }

  @After
  public void tearDown() {
    ClassicApp.stop();
  }

  /**
   * Builds the intent with fixed details of a Melody Hall video; only the video id varies, so
   * these details show even when the server has nothing for the id.
   */
  private static YouTubePlayerActivity play(String videoId) {
    Intent intent = YouTubePlayerActivity.createIntent(RuntimeEnvironment.getApplication(), videoId,
        "Spring Piano Ballad", "Piano ballads from Seoul.", new DateTime("2019-01-01T08:00:00.000Z"),
        136601, "UCmelodyhall0000000000001", "Melody Hall");
    // setup() takes the activity through create, start and resume, so its views exist and are laid
    // out.
    return Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
  }

  @Test
  public void playerShowsTheVideoItsCommentsAndTheBannerAndBackLeavesFullscreenFirst() {
    YouTubePlayerActivity activity = play("melody01");
    View screen = activity.getWindow().getDecorView();
    // Waits for a comment's text, which shows only once the comment threads have loaded. The view
    // count 136601 is shown with grouping as "136,601 views", and the date as "Jan 1, 2019" in
    // UTC.
    List<String> texts = textsWith(screen, "Please upload the sheet music!");
    assertTrue(texts.toString(), texts.containsAll(asList("Spring Piano Ballad", "136,601 views", "Melody Hall",
        "Published on Jan 1, 2019", "Piano ballads from Seoul.", "Mina Park", "The piano part at 2:10 gave me chills.")));
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    // Once loaded, the list's first row holds one child, which the test counts as the banner.
    await(() -> ((ViewGroup) list.getChildAt(0)).getChildCount() == 1);
    assertEquals(1, ((ViewGroup) list.getChildAt(0)).getChildCount()); // the banner

    YouTubePlayerView player = activity.findViewById(R.id.youtube_view);
    assertEquals("melody01", player.getCuedVideoId());
    // After setup the player has cued melody01 and is playing.
    assertTrue(player.isPlaying());
    player.getPlayer().setFullscreen(true); // the user goes fullscreen
    ClassicApp.idle();
    // The first back press only leaves fullscreen and keeps the activity open; the second finishes
    // it.
    activity.onBackPressed();
    ClassicApp.idle();
    assertFalse(player.isFullscreen());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void commentsThatCannotBeLoadedLeaveTheVideosDetails() {
    // The comment request fails with 404, yet the list still holds four items and the details
    // passed in the intent are shown.
    YouTubePlayerActivity activity = play("removed01"); // not on YouTube (any more): 404
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    await(() -> list.getAdapter() != null);
    assertEquals(4, list.getAdapter().getItemCount());
    assertTrue(textsWith(activity.getWindow().getDecorView(), "Melody Hall").contains("Spring Piano Ballad"));
  }

  @Test
  public void channelScreenFromASearchResultShowsTheHeaderAndUploadsThatPlayAndSubscribes() {
    // Creating the sign-in activity leaves an account signed in, so subscribing below needs no
    // interactive sign-in.
    Robolectric.buildActivity(LocalSignInActivity.class).create(); // signed in
    // The channel search result carries only the id, title and description; the screen gets the
    // rest, such as "182,000 subscribers" and the uploads, from the server.
    SearchResult result = new SearchResult()
        .setId(new ResourceId().setKind("youtube#channel").setChannelId("UCmelodyhall0000000000001"))
        .setSnippet(new SearchResultSnippet().setTitle("Melody Hall").setDescription("Piano ballads from Seoul."));
    Activity activity = Robolectric.buildActivity(YouTubeChannelActivity.class,
        YouTubeChannelActivity.createIntent(RuntimeEnvironment.getApplication(), result)).setup().get();
    View screen = activity.getWindow().getDecorView();
    List<String> texts = textsWith(screen, "Spring Piano Ballad");
    assertTrue(texts.toString(), texts.containsAll(asList("Melody Hall", "182,000 subscribers",
        "Piano ballads from Seoul.", "Year-End Acoustic Medley", "Nov 26, 2019")));

    // tap climbs from the upload's title to the row that has the click listener; the started
    // intent carries the upload's video id and the channel's title.
    tap(screen, "Year-End Acoustic Medley");
    Intent player = shadowOf(activity).getNextStartedActivity();
    assertEquals("melody06", player.getStringExtra("EXTRA_VIDEO_ID"));
    assertEquals("Melody Hall", player.getStringExtra("EXTRA_CHANNEL_TITLE"));

    tap(screen, "Subscribe");
    // Confirming the dialog sends the subscribe request; the toast is awaited because it appears
    // only after the request succeeds.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(() -> "Subscribed to Melody Hall.".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("Subscribed to Melody Hall.", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void channelWithoutABannerShowsItsPicture() {
    // The banner argument is empty here, and a default picture URL is passed.
    Activity activity = Robolectric.buildActivity(YouTubeChannelActivity.class, YouTubeChannelActivity.createIntent(
        RuntimeEnvironment.getApplication(), "UCmelodyhall0000000000001", "Melody Hall", "Piano ballads from Seoul.", "",
        "http://localhost/img/channels/melody/default.jpg", 182000, "UUmelodyhall0000000000001")).setup().get();
    textsWith(activity.getWindow().getDecorView(), "Year-End Acoustic Medley");
    ClassicApp.idle();
    // A Glide request on the thumbnail view shows that the channel picture was loaded into it.
    assertNotNull(new DrawableImageViewTarget((ImageView) activity.findViewById(R.id.thumbnailView)).getRequest());
  }
}
