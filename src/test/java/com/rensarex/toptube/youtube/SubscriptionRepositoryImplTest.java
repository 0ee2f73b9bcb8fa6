/*
 * Tests SubscriptionRepositoryImpl over the YouTube client that LocalServices builds against the
 * local data server, which is reset before each test. Paged reads go through first and
 * awaitOnMainThread, which pump the main looper until a page or an error arrives. Each write is
 * checked by reading the whole subscription list again. The tests show that subscribing and then
 * deleting by subscription id restores the starting list and emits that id on the deleted-ids
 * stream. Deleting by a channel id fails with a 404 and changes nothing.
 */
package com.rensarex.toptube.youtube;

import static com.rensarex.toptube.youtube.LocalServices.awaitOnMainThread;
import static com.rensarex.toptube.youtube.LocalServices.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;

import androidx.paging.PagedList;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.toptube.youtube.repository.SubscriptionRepositoryImpl;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubscriptionRepositoryImplTest {
  /**
   * The first three are the starting subscriptions, in the order the server returns them (see
   * subscriptionsArePaged); MELODY is not subscribed until
   * subscribeThenUnsubscribeBySubscriptionId adds it.
   */
  private static final String PIXEL = "UCpixelquest0000000000003";
  private static final String KITCHEN = "UCkitchenlab0000000000005";
  private static final String LAUGH = "UClaughtrack0000000000006";
  private static final String MELODY = "UCmelodyhall0000000000001";

  private SubscriptionRepositoryImpl repository;
  private GoogleAccountCredential credential;

  @Before
  public void setUp() {
    repository = new SubscriptionRepositoryImpl(LocalServices.youTubeApi());
    // The credential names a fixed local account and asks only for the youtube scope; every
    // request in these tests is made with it.
    credential = GoogleAccountCredential.usingOAuth2(RuntimeEnvironment.getApplication(),
            Collections.singletonList("https://www.googleapis.com/auth/youtube"))
        .setSelectedAccount(new Account("user@localhost", "com.google"));
  }

  @Test
  public void subscriptionsArePaged() {
    // With page size 2 the first PagedList holds two items. loadAround(1) touches the last loaded
    // index, so the list fetches the next page, which holds one item, and the size becomes 3.
    PagedList<Subscription> subscriptions = first(repository.observeSubscriptions(2, credential));
    assertEquals(2, subscriptions.size());

    subscriptions.loadAround(1);
    awaitOnMainThread(() -> subscriptions.size() == 3);

    assertEquals(Arrays.asList(PIXEL, KITCHEN, LAUGH), channelIds(subscriptions));
  }

  @Test
  public void subscribeThenUnsubscribeBySubscriptionId() {
    // Subscribed before the delete, so the id that deleteSubscription emits is captured.
    TestObserver<String> deleted = repository.observeDeletedSubscriptionIds().test();

    Subscription subscription = repository.subscribe(MELODY, credential).blockingGet();
    assertEquals(Arrays.asList(PIXEL, KITCHEN, LAUGH, MELODY), subscribedChannelIds());

    // Deletion takes the subscription's own id, not the channel id it points to.
    repository.deleteSubscription(subscription.getId(), credential).blockingGet();

    deleted.assertValue(subscription.getId());
    assertEquals(Arrays.asList(PIXEL, KITCHEN, LAUGH), subscribedChannelIds());
  }

  @Test
  public void unsubscribingByChannelIdFailsAndAnnouncesNothing() {
    TestObserver<String> deleted = repository.observeDeletedSubscriptionIds().test();

    // A channel id is not a subscription id, so the server answers 404; awaitTerminalEvent blocks
    // until that error arrives.
    TestObserver<String> result = repository.deleteSubscription(PIXEL, credential).test();
    result.awaitTerminalEvent();

    result.assertError(error -> error instanceof GoogleJsonResponseException
        && ((GoogleJsonResponseException) error).getStatusCode() == 404);
    deleted.assertNoValues();
    assertTrue(subscribedChannelIds().contains(PIXEL));
  }

  private List<String> subscribedChannelIds() {
    // Page size 50 is larger than the number of subscriptions here, so the first page holds the
    // whole list.
    return channelIds(first(repository.observeSubscriptions(50, credential)));
  }

  private static List<String> channelIds(List<Subscription> subscriptions) {
    List<String> ids = new ArrayList<>();
    for (Subscription subscription : subscriptions) {
      ids.add(subscription.getSnippet().getResourceId().getChannelId());
    }
    return ids;
  }
}
