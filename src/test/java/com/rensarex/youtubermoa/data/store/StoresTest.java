/*
 * Checks the data stores the way the app's screens call them. Each store is a singleton whose
 * loadPage(path, force) returns a PendingResult, which the helpers subscribe to as an RxJava
 * Observable of one list. read subscribes, runs the Robolectric main looper so the database
 * callbacks fire, and waits for completion or error. load also demands no error and takes the
 * first list, and keys reduces items to their cache keys so order can be compared. The tests cover
 * record order, parsing, locale-dependent channel sorting, cache reuse until a forced load, and
 * failed reads.
 */
package com.rensarex.youtubermoa.data.store;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.rensarex.youtubermoa.data.model.ChannelItem;
import com.rensarex.youtubermoa.data.model.Top100Video;
import com.rensarex.youtubermoa.data.model.Topic;
import com.rensarex.youtubermoa.data.model.VideoCategoryItem;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import lib.async.PendingResult;
import lib.common.data.remote.cache.model.CachedItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The stores as MainActivity, ChannelListFragment and Top100VideoFragment call them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoresTest {
  @Before
  public void setUp() {
    FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
  }

  private static <T> TestObserver<List<T>> read(Observable<List<T>> result) {
    TestObserver<List<T>> observer = result.test();
    // Robolectric holds main-looper work until it is idled, and the test itself runs on that
    // thread, so without this the callbacks would never run and the wait below would only time
    // out.
    shadowOf(Looper.getMainLooper()).idle(); // the database answers on the main thread
    // The wait ends at completion, at an error or after 10 seconds; a timeout is not itself a
    // failure, so callers see it as empty values and errors lists.
    observer.awaitTerminalEvent(10, TimeUnit.SECONDS);
    return observer;
  }

  private static <T> List<T> load(Observable<List<T>> result) {
    // Only the first emitted list is used: an error fails assertNoErrors, and no emission at all
    // makes get(0) throw IndexOutOfBoundsException.
    return read(result).assertNoErrors().values().get(0);
  }

  private static List<String> keys(List<? extends CachedItem> items) {
    List<String> keys = new ArrayList<>();
    for (CachedItem item : items) keys.add(item.getKey());
    return keys;
  }

  @Test
  public void drawerStoresGiveAllRecordsSortedByOrder() {
    List<VideoCategoryItem> categories =
        load(VideoCategoryStore.getInstance().loadPage("video_categories", false));
    // Expected in the order the test name calls order, not key order: music comes before sports,
    // and film comes last.
    assertEquals(asList("music", "sports", "gaming", "entertainment", "howto", "film"), keys(categories));
    assertEquals("10", categories.get(0).getId());
    // A record marked not visible, film here, is still returned; leaving it out is up to the
    // caller.
    assertFalse(categories.get(5).isVisible());
    assertEquals(asList("culture", "life", "old"),
        keys(load(TopicCategoryStore.getInstance().loadPage("topic_categories", false))));
    List<Topic> topics = load(TopicStore.getInstance().loadPage("topics", false));
    assertEquals(asList("04rlf", "0bzvm2", "02jjt", "06ntj", "019_rr", "05qt0"), keys(topics));
    assertEquals("culture", topics.get(0).getCategory());
  }

  @Test
  public void channelsParseTheirYouTubeRecordAndPutKoreanOnesFirstOnlyOnAKoreanLocale() {
    List<ChannelItem> channels = load(ChannelStore.getInstance().loadPage("channels", false));
    List<String> others = asList("UClaughtrack0000000000006", "UCbeatfactory000000000002",
        "UCpixelquest0000000000003", "UCdailydesk00000000000007", "UCkitchenlab0000000000005",
        "UChiddenchan0000000000008");
    List<String> korean = asList("UCmelodyhall0000000000001", "UCgoalline000000000000004");
    List<String> expected = new ArrayList<>(others);
    expected.addAll(korean);
    // On the default test locale the two Korean channels come after the other six.
    assertEquals(expected, keys(channels));

    ChannelItem melody = channels.get(6);
    assertEquals("Melody Hall", melody.getTitle());
    assertEquals("UUmelodyhall0000000000001", melody.getPlaylistId());
    assertEquals(2450000L, melody.getSubscriberCount());
    assertEquals("https://yt3.ggpht.com/melodyhall-banner=w640", melody.getBanner());
    assertEquals(asList("/m/04rlf"), melody.getTopics());
    // The result is an empty list rather than null.
    assertEquals(Collections.emptyList(), channels.get(3).getTopics()); // no topicDetails
    assertFalse(channels.get(5).isVisible());

    // Sorting reads the default locale at sort time, so the locale is switched to Korea only
    // around the sort and restored in finally, keeping other tests on the original locale.
    Locale locale = Locale.getDefault();
    try {
      Locale.setDefault(Locale.KOREA);
      Collections.sort(channels);
    } finally {
      Locale.setDefault(locale);
    }
    // The Korean pair moves to the front, and each group keeps its loaded order because
    // Collections.sort is stable.
    expected = new ArrayList<>(korean);
    expected.addAll(others);
    assertEquals(expected, keys(channels));
  }

  @Test
  public void top100VideosComeByViewCountDescending() {
    List<Top100Video> videos = load(Top100VideoStore.getInstance().loadPage("top100_videos", false));
    assertEquals(asList("melody01", "beat01", "laugh01", "pixel01", "melody02", "goal01", "desk01",
        "kitchen01", "pixel02", "laugh04"), keys(videos));
    Top100Video top = videos.get(0);
    assertEquals("Melody Hall - Spring Breeze (Live Session)", top.getTitle());
    assertEquals("UCmelodyhall0000000000001", top.getChannelId());
    assertEquals(48210000L, top.getViewCount());
    assertEquals("https://i.ytimg.com/vi/melody01/sddefault.jpg", top.getThumbnail());
    assertEquals("2019-03-14T09:00:00.000Z", top.getPublishedAt().toStringRfc3339());
  }

  @Test
  public void aLoadIsServedFromTheCacheUntilForced() {
    PendingResult<List<Topic>> first = TopicStore.getInstance().loadPage("topics", false);
    // An unforced load of a path already loaded gives back the very same PendingResult instead of
    // reading again.
    assertSame(first, TopicStore.getInstance().loadPage("topics", false));
    PendingResult<List<Topic>> forced = TopicStore.getInstance().loadPage("topics", true);
    assertNotSame(first, forced);
    assertEquals(6, load(forced).size());
  }

  @Test
  public void aFailedReadIsAnErrorAndIsReadAgainAtTheNextLoad() {
    TopicCategoryStore store = TopicCategoryStore.getInstance();
    try {
      System.setProperty("firebase.database.json", "/data/missing.json"); // the read is cancelled
      Throwable cancelled = read(store.loadPage("topic_categories", true)).errors().get(0);
      assertTrue(cancelled.getMessage(), cancelled.getMessage().contains("missing.json"));
      System.setProperty("firebase.database.json", "/data/firebase-database-unmappable.json");
      // This load is unforced, yet it reads again, so the failed result was not kept in the cache;
      // the file is read this time, but its values cannot be converted to the model, which gives a
      // DatabaseException.
      Throwable unmappable = read(store.loadPage("topic_categories", false)).errors().get(0);
      assertTrue(unmappable instanceof DatabaseException);
      assertTrue(unmappable.getMessage(), unmappable.getMessage().contains("convert"));
    } finally {
      System.clearProperty("firebase.database.json");
    }
    // With the property cleared, an unforced load reads afresh and gets all three categories, so
    // neither failure stayed cached.
    assertEquals(3, load(store.loadPage("topic_categories", false)).size());
  }
}
