/*
 * Tests YouTubeRepositoryImpl against the reset local YouTube data server and Firestore: popular
 * videos by region with a cached copy, assignable categories, paged category videos, paged
 * playlist items and comment threads. Single-shot reads block with blockingGet. Paged reads take
 * the first PagedList, call loadAround on its last index and wait on the main looper for the next
 * page. The two failure tests swap in a client whose every request fails and expect empty lists,
 * not errors.
 */
package com.rensarex.toptube.youtube;

import static com.rensarex.toptube.youtube.LocalServices.awaitOnMainThread;
import static com.rensarex.toptube.youtube.LocalServices.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagedList;

import com.google.api.services.youtube.model.CommentSnippet;
import com.google.api.services.youtube.model.CommentThread;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoCategory;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.repository.YouTubeRepositoryImpl;

import common.android.util.helper.LocaleUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class YouTubeRepositoryImplTest {
  /**
   * Kept so that commentThreadsOfAVideo can call the client directly, without the repository.
   */
  private YouTubeApi api;
  private YouTubeRepositoryImpl repository;

  @Before
  public void setUp() {
    api = LocalServices.youTubeApi();
    repository = new YouTubeRepositoryImpl(api, FirebaseFirestore.getInstance());
  }

  @Test
  public void popularVideosOfTheDeviceRegionAreLoadedAndCached() {
    // Korea's three-letter code is turned back into the two-letter form "KR", which is also the
    // Firestore document id read below.
    String region = LocaleUtil.toIso2Country(Locale.KOREA.getISO3Country());

    List<Video> videos = repository.fetchVideos(region, 50).blockingGet();

    assertEquals(Arrays.asList("melody01", "goal01", "melody02", "pixel01", "goal02", "beat01",
        "laugh01", "desk03", "melody04", "goal03", "pixel04"), videoIds(videos));
    assertEquals("Melody Hall", videos.get(0).getSnippet().getChannelTitle());
    // After fetchVideos returns, the region's list is read back from popular_videos; getResult()
    // is expected to be ready at once and to hold all 11 videos.
    List<?> cached = (List<?>) FirebaseFirestore.getInstance()
        .collection("popular_videos").document("KR").get().getResult().get("videos");
    assertEquals(11, cached.size());
  }

  @Test
  public void pageSizeIsTheNumberOfPopularVideos() {
    // With page size 3, only three of the region's popular videos come back, so the page size caps
    // the list.
    assertEquals(3, repository.fetchVideos("US", 3).blockingGet().size());
  }

  @Test
  public void failedPopularVideoLoadGivesAnEmptyList() {
    repository = new YouTubeRepositoryImpl(LocalServices.failingYouTubeApi(),
        FirebaseFirestore.getInstance());

    // The request fails, yet the Single still succeeds, with an empty list.
    assertTrue(repository.fetchVideos("US", 50).blockingGet().isEmpty());
  }

  @Test
  public void videoCategoriesAreTheAssignableOnesWithPopularVideos() {
    List<VideoCategory> categories = repository.fetchVideoCategories("US").blockingGet();

    // 18 is not assignable, 29 has no popular video in the US
    List<String> ids = new ArrayList<>();
    for (VideoCategory category : categories) ids.add(category.getId());
    assertEquals(Arrays.asList("1", "10", "17", "20", "24", "25", "26"), ids);
    // Index 1 is category "10", whose title is Music.
    assertEquals("Music", categories.get(1).getSnippet().getTitle());
  }

  @Test
  public void failedVideoCategoryLoadGivesAnEmptyList() {
    repository = new YouTubeRepositoryImpl(LocalServices.failingYouTubeApi(),
        FirebaseFirestore.getInstance());

    assertTrue(repository.fetchVideoCategories("US").blockingGet().isEmpty());
  }

  @Test
  public void videosOfACategoryArePaged() {
    // Page size 2: the first page is beat01 and melody01. Each loadAround on the last loaded index
    // fetches two more, so the size goes 2, 4, 6.
    PagedList<Video> videos = first(repository.observeVideosByCategory("US", 2, "10"));
    assertEquals(Arrays.asList("beat01", "melody01"), videoIds(videos));

    videos.loadAround(1);
    awaitOnMainThread(() -> videos.size() == 4);
    videos.loadAround(3);
    awaitOnMainThread(() -> videos.size() == 6);

    assertEquals(Arrays.asList("beat01", "melody01", "beat02", "melody02", "beat03", "melody03"),
        videoIds(videos));
  }

  @Test
  public void playlistItemsArePaged() {
    // Page size 4: the first page holds four items, and loadAround(3) brings the remaining two;
    // the items come newest first, from melody06 down to melody01.
    PagedList<PlaylistItem> items =
        first(repository.observePlaylistItems("UUmelodyhall0000000000001", 4));
    assertEquals(4, items.size());

    items.loadAround(3);
    awaitOnMainThread(() -> items.size() == 6);

    List<String> ids = new ArrayList<>();
    for (PlaylistItem item : items) ids.add(item.getSnippet().getResourceId().getVideoId());
    assertEquals(Arrays.asList("melody06", "melody05", "melody04", "melody03", "melody02",
        "melody01"), ids);
  }

  @Test
  public void commentThreadsOfAVideo() {
    // Called with 100 and a null third argument, the single response holds all five threads of
    // pixel01; the first is Mina Park's.
    List<CommentThread> threads = api.getCommentThreads("pixel01", 100, null).blockingGet().getItems();

    assertEquals(5, threads.size());
    CommentSnippet comment = threads.get(0).getSnippet().getTopLevelComment().getSnippet();
    assertEquals("Mina Park", comment.getAuthorDisplayName());
    assertEquals("The castle skip is insane.", comment.getTextDisplay());
  }

  private static List<String> videoIds(List<Video> videos) {
    List<String> ids = new ArrayList<>();
    for (Video video : videos) ids.add(video.getId());
    return ids;
  }
}
