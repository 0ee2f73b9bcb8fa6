/*
 * Opens SearchResultActivity with ACTION_SEARCH intents built by search and checks what the
 * results screen shows and opens. The test covers tapping channel and video results, and a new
 * search through newIntent that replaces the results and survives a rebuilt options menu. It also
 * sends two searches back to back, after which only the later one's results may be shown.
 */
package com.rensarex.youtubermoa.frontend.search;

import static com.rensarex.youtubermoa.ClassicApp.tap;
import static com.rensarex.youtubermoa.ClassicApp.textsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;

import com.rensarex.youtubermoa.ClassicApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** Search results, reached through the search intent, on the YouTube stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SearchResultActivityTest {
  @Before
  public void setUp() {
    ClassicApp.start();
  }

  @After
  public void tearDown() {
    ClassicApp.stop();
  }

  private static Intent search(String query) {
    // SearchManager.QUERY is the extra under which the platform's search passes the query text.
    return new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
  }

  @Test
  public void channelsAndVideosFoundOpenTheChannelScreenAndThePlayer() {
    ActivityController<SearchResultActivity> controller =
        Robolectric.buildActivity(SearchResultActivity.class, search("piano")).setup();
    SearchResultActivity activity = controller.get();
    View screen = activity.getWindow().getDecorView();
    List<String> texts = textsWith(screen, "Spring Piano Ballad");
    // The query itself is shown on screen, beside the matching channel and videos.
    assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("piano", "Melody Hall", "Lullaby for Piano and Cello")));

    tap(screen, "Melody Hall");
    assertEquals("UCmelodyhall0000000000001", shadowOf(activity).getNextStartedActivity().getStringExtra("EXTRA_CHANNEL_ID"));
    tap(screen, "Spring Piano Ballad");
    assertEquals("melody01", shadowOf(activity).getNextStartedActivity().getStringExtra("EXTRA_VIDEO_ID"));

    // a next search replaces the results, and stays when the menu is built again
    controller.newIntent(search("ramen"));
    textsWith(screen, "Easy Homemade Ramen");
    // Rebuilding the options menu must leave the ramen results in place; idling lets any work it
    // posts finish before the check.
    activity.invalidateOptionsMenu();
    ClassicApp.idle();
    texts = textsWith(screen, "Easy Homemade Ramen");
    assertFalse(texts.toString(), texts.contains("Spring Piano Ballad"));

    // a search while the one before is on its way shows only its own results
    activity.onNewIntent(search("ramen"));
    // Sent with no idle between them, so the ramen search is still under way when cello starts,
    // and ramen results must not land over cello's.
    activity.onNewIntent(search("cello"));
    texts = textsWith(screen, "Lullaby for Piano and Cello");
    assertFalse(texts.toString(), texts.contains("Easy Homemade Ramen"));
  }
}
