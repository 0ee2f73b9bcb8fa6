/*
 * Robolectric tests of FirestoreChannelRepository over the Firestore instance from getInstance and
 * a YouTube API from LocalServices. They cover one channel's lookup and region channel lists. A
 * list fetched for a region is stored in Firestore. A second repository built on the same instance
 * with a failing API must read that list back unchanged. A cache entry that cannot be parsed is
 * expected to give way to a curated list, and a region without one gets a default list of the same
 * size.
 */
package com.rensarex.toptube.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.api.services.youtube.model.Channel;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.repository.FirestoreChannelRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirestoreChannelRepositoryTest {
  /**
   * Channel ids reused in several assertions.
   */
  private static final String MELODY = "UCmelodyhall0000000000001";
  private static final String BEAT = "UCbeatfactory000000000002";

  private FirestoreChannelRepository repository;

  @Before
  public void setUp() {
    repository = new FirestoreChannelRepository(FirebaseFirestore.getInstance(),
        LocalServices.youTubeApi());
  }

  @Test
  public void oneChannelWithBannerAndUploads() {
    Channel channel = repository.observeChannel(MELODY).blockingGet();

    assertEquals("http://localhost/img/banners/melody/mobile.jpg",
        channel.getBrandingSettings().getImage().getBannerMobileImageUrl());
    assertEquals("UUmelodyhall0000000000001",
        channel.getContentDetails().getRelatedPlaylists().getUploads());
    // An id the API does not know yields null from blockingGet.
    assertNull(repository.observeChannel("UCnosuchchannel0000000000").blockingGet());
  }

  @Test
  public void channelListOfARegionIsFetchedOnceThenReadFromTheCache() {
    List<Channel> fetched = repository.observeChannelList("KR").blockingGet();
    // The whole fetched KR list, in the order the repository returns it.
    assertEquals(Arrays.asList(MELODY, "UCgoalline000000000000004", BEAT,
        "UCpixelquest0000000000003", "UClaughtrack0000000000006", "UCdailydesk00000000000007",
        "UCkitchenlab0000000000005"), ids(fetched));
    // the list screens filter it by topic
    assertEquals(Arrays.asList(MELODY, BEAT), ids(withTopic(fetched, "/m/04rlf")));

    // Same Firestore instance, but every API call fails, so a matching list can only come from the
    // cache written by the first call.
    FirestoreChannelRepository offline = new FirestoreChannelRepository(
        FirebaseFirestore.getInstance(), LocalServices.failingYouTubeApi());
    List<Channel> cached = offline.observeChannelList("KR").blockingGet();

    assertEquals(ids(fetched), ids(cached));
    // Equal subscriber counts show the cache keeps statistics, not just ids.
    assertEquals(fetched.get(0).getStatistics().getSubscriberCount(),
        cached.get(0).getStatistics().getSubscriberCount());
  }

  @Test
  public void unreadableCacheFallsBackToTheCuratedChannels() {
    // Writes a JP cache document whose only entry cannot be parsed, before the repository reads
    // that region.
    FirebaseFirestore.getInstance().collection("channel_cache").document("JP")
        .set(Collections.<String, Object>singletonMap("channels", Arrays.asList("{not json")));

    List<Channel> channels = repository.observeChannelList("JP").blockingGet();

    // The fallback list for JP starts with Kitchen Lab and has 7 channels.
    assertEquals("UCkitchenlab0000000000005", channels.get(0).getId());
    assertEquals(7, channels.size());
  }

  @Test
  public void regionWithoutCuratedChannelsGetsTheDefaultList() {
    List<Channel> channels = repository.observeChannelList("DE").blockingGet();

    // For DE the list starts with MELODY then BEAT and has 7 channels.
    assertEquals(Arrays.asList(MELODY, BEAT), ids(channels).subList(0, 2));
    assertEquals(7, channels.size());
  }

  private static List<Channel> withTopic(List<Channel> channels, String topicId) {
    List<Channel> found = new ArrayList<>();
    for (Channel channel : channels) {
      // Channels without topic details are skipped rather than dereferenced.
      if (channel.getTopicDetails() != null
          && channel.getTopicDetails().getTopicIds().contains(topicId)) {
        found.add(channel);
      }
    }
    return found;
  }

  /**
   * Ids in list order, so lists of channels compare by id and order.
   */
  private static List<String> ids(List<Channel> channels) {
    List<String> ids = new ArrayList<>();
    for (Channel channel : channels) ids.add(channel.getId());
    return ids;
  }
}
