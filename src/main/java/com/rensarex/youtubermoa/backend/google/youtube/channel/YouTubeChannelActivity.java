/*
 * Reads the channel's fields from the launching intent, shows them in the adapter's header, then
 * loads the uploads playlist one page at a time. If the banner, uploads playlist or subscriber
 * count is missing, a channel request runs first. fillIn copies only the fields that are still
 * unset, and on success the uploads load follows even when no channel came back. nextPageToken and
 * the loading flag, both used on the main thread, stop load-more calls from starting a second
 * request or reading past the last page. Every request is bound to the activity's destruction.
 */
package com.rensarex.youtubermoa.backend.google.youtube.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;
import com.rensarex.youtubermoa.BaseActivity;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.backend.google.youtube.player.YouTubePlayerActivity;
import com.rensarex.youtubermoa.frontend.dialog.SubscriptionDialogs;
import com.rensarex.youtubermoa.youtube.api.YouTubeApiClient;
import com.trello.rxlifecycle3.android.ActivityEvent;

import common.core.util.tools.ErrorReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A channel's page: banner, picture, title, subscriber count, subscribe button and description, then
 * the channel's uploads, paged; an upload plays in YouTubePlayerActivity. What the opener could not
 * pass (banner, subscriber count, uploads playlist) is fetched from YouTube first.
 */
public class YouTubeChannelActivity extends BaseActivity {

  private String channelId;
  private String title;
  private String description;
  private String bannerUrl;
  private String thumbnailUrl;
  private long subscriberCount;
  private String uploadsPlaylistId;

  private String nextPageToken;
  private boolean loading;
  private ChannelAdapter adapter;

  /**
   * Search results and subscriptions carry no banner, subscriber count or uploads playlist, so
   * these two builders always leave them unset and the channel is fetched on open.
   */
  public static Intent createIntent(Context context, SearchResult searchResult) {
    return createIntent(context,
        searchResult.getId().getChannelId(),
        searchResult.getSnippet().getTitle(),
        searchResult.getSnippet().getDescription(),
        null,
        thumbnailUrl(searchResult.getSnippet().getThumbnails()),
        -1,
        null);
  }

  public static Intent createIntent(Context context, Subscription subscription) {
    return createIntent(context,
        subscription.getSnippet().getResourceId().getChannelId(),
        subscription.getSnippet().getTitle(),
        subscription.getSnippet().getDescription(),
        null,
        thumbnailUrl(subscription.getSnippet().getThumbnails()),
        -1,
        null);
  }

  /**
   * -1 for the count and null for a string mark a value the activity has to fetch. The extra keys
   * match those onCreate reads.
   */
  public static Intent createIntent(Context context, String channelId, String title, String description,
                                    String bannerUrl, String thumbnailUrl, long subscriberCount, String uploadsPlaylistId) {
    Intent intent = new Intent(context, YouTubeChannelActivity.class);
    intent.putExtra("EXTRA_CHANNEL_ID", channelId);
    intent.putExtra("EXTRA_CHANNEL_TITLE", title);
    intent.putExtra("EXTRA_CHANNEL_DESCRIPTION", description);
    intent.putExtra("EXTRA_CHANNEL_BANNER_URL", bannerUrl);
    intent.putExtra("EXTRA_CHANNEL_THUMBNAIL_URL", thumbnailUrl);
    intent.putExtra("EXTRA_CHANNEL_SUBSCRIBER_COUNT", subscriberCount);
    intent.putExtra("EXTRA_CHANNEL_UPLOADS_PLAYLIST_ID", uploadsPlaylistId);
    return intent;
  }

  /**
   * Tries default, then medium, then high, the reverse of the adapter's order for upload rows;
   * null when none is present.
   */
  private static String thumbnailUrl(ThumbnailDetails thumbnails) {
    if (thumbnails == null) {
      return null;
    }
    Thumbnail thumbnail = thumbnails.getDefault();
    if (thumbnail == null) {
      thumbnail = thumbnails.getMedium();
    }
    if (thumbnail == null) {
      thumbnail = thumbnails.getHigh();
    }
    return thumbnail == null ? null : thumbnail.getUrl();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_youtube_channel);

    Intent intent = getIntent();
    channelId = intent.getStringExtra("EXTRA_CHANNEL_ID");
    title = intent.getStringExtra("EXTRA_CHANNEL_TITLE");
    description = intent.getStringExtra("EXTRA_CHANNEL_DESCRIPTION");
    bannerUrl = intent.getStringExtra("EXTRA_CHANNEL_BANNER_URL");
    thumbnailUrl = intent.getStringExtra("EXTRA_CHANNEL_THUMBNAIL_URL");
    // A missing extra reads as -1, the same unknown marker the builders pass.
    subscriberCount = intent.getLongExtra("EXTRA_CHANNEL_SUBSCRIBER_COUNT", -1);
    uploadsPlaylistId = intent.getStringExtra("EXTRA_CHANNEL_UPLOADS_PLAYLIST_ID");

    setTitle(title);
    setScreenName(title);

    adapter = new ChannelAdapter();
    adapter.setOnSubscribeClickListener(this::onSubscribeClick);
    adapter.setOnVideoClickListener(item -> startActivity(YouTubePlayerActivity.createIntent(this, item)));
    // Filters the adapter's repeated end-of-list calls. A null token means the last page is shown,
    // or no page has arrived yet, and the flag drops calls while a page is loading.
    adapter.setOnLoadMoreListener(() -> {
      if (nextPageToken != null && !loading) {
        loadUploads(nextPageToken);
      }
    });
    // The header first shows whatever the intent held; the adapter already counts one row for it.
    showHeader();
    RecyclerView recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setAdapter(adapter);

    // Any one of these three missing starts the channel fetch; a missing title, description or
    // thumbnail alone never does.
    if (bannerUrl == null || uploadsPlaylistId == null || subscriberCount == -1) {
      loadChannel();
    } else {
      loadUploads(null);
    }
  }

  private void showHeader() {
    adapter.setHeader(bannerUrl, thumbnailUrl, title, description, subscriberCount);
  }

  private void loadChannel() {
    setProgressVisible(true);
    YouTubeApiClient.getInstance()
        .fetchChannel(channelId)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // An empty result leaves the header as it was, but loadUploads still runs; it returns at
          // once if no uploads playlist is known.
          if (response.getItems() != null && !response.getItems().isEmpty()) {
            fillIn(response.getItems().get(0));
            showHeader();
          }
          setProgressVisible(false);
          loadUploads(null);
        }, error -> {
          // After an error the uploads are never requested, and the header keeps the intent's
          // values.
          setProgressVisible(false);
          ErrorReporter.report(error);
        });
  }

  /** Takes from the channel what the opener did not pass. */
  private void fillIn(Channel channel) {
    // Intent values win: each field is filled only while it is still null, or -1 for the count.
    if (channel.getSnippet() != null) {
      if (title == null) title = channel.getSnippet().getTitle();
      if (description == null) description = channel.getSnippet().getDescription();
      if (thumbnailUrl == null) thumbnailUrl = thumbnailUrl(channel.getSnippet().getThumbnails());
    }
    if (bannerUrl == null && channel.getBrandingSettings() != null && channel.getBrandingSettings().getImage() != null) {
      bannerUrl = channel.getBrandingSettings().getImage().getBannerMobileImageUrl();
    }
    if (uploadsPlaylistId == null && channel.getContentDetails() != null) {
      // This playlist id is the one loadUploads pages through.
      uploadsPlaylistId = channel.getContentDetails().getRelatedPlaylists().getUploads();
    }
    if (subscriberCount == -1 && channel.getStatistics() != null && channel.getStatistics().getSubscriberCount() != null) {
      // The API gives the count as a BigInteger, narrowed here to long.
      subscriberCount = channel.getStatistics().getSubscriberCount().longValue();
    }
  }

  private void loadUploads(String pageToken) {
    // With no playlist id nothing is requested and loading stays false.
    if (uploadsPlaylistId == null) {
      return;
    }
    // Set before the request starts, so a load-more posted in the meantime is dropped.
    loading = true;
    setProgressVisible(true);
    YouTubeApiClient.getInstance()
        .fetchPlaylistItems(uploadsPlaylistId, 50, pageToken)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
          loading = false;
          setProgressVisible(false);
        })
        .subscribe(this::showUploads, ErrorReporter::report);
  }

  private void showUploads(PlaylistItemListResponse response) {
    // Each page replaces the token with its own; the last page has none, which stops further
    // loads.
    nextPageToken = response.getNextPageToken();
    adapter.addItems(response.getItems());
  }

  private void onSubscribeClick() {
    // A signed-out user gets the sign-in dialog instead of the subscribe dialog; both are bound to
    // the activity's destruction.
    if (GoogleSignInManager.isSignedOut(this)) {
      SubscriptionDialogs.createSignInDialog(this, bindUntilEvent(ActivityEvent.DESTROY)).show();
    } else {
      SubscriptionDialogs.createSubscribeDialog(this, title, channelId, bindUntilEvent(ActivityEvent.DESTROY)).show();
    }
  }
}
