/*
 * Plays one YouTube video and lists its details, comments and an optional banner ad below the
 * player. Video and channel data arrive as Intent extras built by createIntent and read back in
 * onCreate. onCreate then starts player initialization, the comment request and the ad load, in
 * that order. The list adapter is created only when the comment request succeeds or fails, and an
 * ad that loads later is pushed into the current adapter. Disposables, the banner ad and dialog
 * streams bound to destroySubject are all ended in onDestroy.
 */
package com.rensarex.youtubermoa.backend.google.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.api.client.util.DateTime;
import com.google.api.services.youtube.model.CommentThreadListResponse;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.Video;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.frontend.dialog.SubscriptionDialogs;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Lazy;

import org.koin.java.standalone.KoinJavaComponent;
import app.ads.banner.BannerAd;
import app.ads.banner.BannerLayout;
import common.core.util.tools.ErrorReporter;
import com.trello.rxlifecycle3.RxLifecycle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class YouTubePlayerActivity extends YouTubeBaseActivity
                                   implements YouTubePlayer.OnInitializedListener {
  /**
   * Assigned in loadComments, which runs before loadAd, whose ad callback reads it.
   */
  private RecyclerView recyclerView;

  private String videoId=null;
  private String videoTitle=null;
  private String videoDescription=null;
  private DateTime publishedAt=null;
  /**
   * The three model-based createIntent overloads all pass -1, so the view-count text stays hidden
   * for them.
   */
  private long viewCount=-1;
  private String channelId=null;
  private String channelTitle=null;

  /**
   * Set only on a non-restored initialization; onBackPressed needs it to leave fullscreen.
   */
  private YouTubePlayer youTubePlayer=null;
  /**
   * Kept in step with the player by the fullscreen listener set in onInitializationSuccess.
   */
  private boolean fullscreen=false;

  /**
   * Stays null when the ad_player_enable remote flag is off.
   */
  private BannerAd bannerAd=null;
  private Lazy<YouTubeApi> youTubeApi = KoinJavaComponent.inject(YouTubeApi.class);
  private Lazy<RemoteConfigRepository> remoteConfig = KoinJavaComponent.inject(RemoteConfigRepository.class);
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Emits once in onDestroy, ending dialog streams bound to it through RxLifecycle.bind.
   */
  private Subject<Boolean> destroySubject= PublishSubject.create();


  public static Intent createIntent(Context context, PlaylistItem playlistItem) {
    // The video id is read from the snippet's resource id, not from the playlist item's own id.
    return createIntent(context,
        playlistItem.getSnippet().getResourceId().getVideoId(),
        playlistItem.getSnippet().getTitle(),
        playlistItem.getSnippet().getDescription(),
        playlistItem.getSnippet().getPublishedAt(),
        -1,
        playlistItem.getSnippet().getChannelId(),
        playlistItem.getSnippet().getChannelTitle());
  }

  public static Intent createIntent(Context context, SearchResult searchResult) {
    // A search result's id is a compound object, so the video id is read from inside it.
    return createIntent(context,
        searchResult.getId().getVideoId(),
        searchResult.getSnippet().getTitle(),
        searchResult.getSnippet().getDescription(),
        searchResult.getSnippet().getPublishedAt(),
        -1,
        searchResult.getSnippet().getChannelId(),
        searchResult.getSnippet().getChannelTitle());
  }

  public static Intent createIntent(Context context, Video video) {
    return createIntent(context,
        video.getId(),
        video.getSnippet().getTitle(),
        video.getSnippet().getDescription(),
        video.getSnippet().getPublishedAt(),
        -1,
        video.getSnippet().getChannelId(),
        video.getSnippet().getChannelTitle());
  }

  public static Intent createIntent(Context context, String videoId, String videoTitle, String videoDescription, DateTime publishedAt, long viewCount, String channelId, String channelTitle) {
    // These keys must match the ones read in readExtras. publishedAt travels as a Serializable and
    // is cast back there.
    Intent intent = new Intent(context, YouTubePlayerActivity.class);
    intent.putExtra("EXTRA_VIDEO_ID", videoId);
    intent.putExtra("EXTRA_VIDEO_TITLE", videoTitle);
    intent.putExtra("EXTRA_VIDEO_DESCRIPTION", videoDescription);
    intent.putExtra("EXTRA_VIDEO_PUBLISHED_AT", publishedAt);
    intent.putExtra("EXTRA_VIDEO_VIEW_COUNT", viewCount);
    intent.putExtra("EXTRA_CHANNEL_ID", channelId);
    intent.putExtra("EXTRA_CHANNEL_TITLE", channelTitle);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_youtube_player);


    // Extras must be read first, because the player, the comment request and the adapter all use
    // these fields.
    readExtras();

    initPlayer();
    // Must run before loadAd, because it assigns recyclerView, which the ad-loaded callback reads.
    loadComments();
    loadAd();
  }

  private void readExtras() {
    videoId = getIntent().getStringExtra("EXTRA_VIDEO_ID");
    videoTitle = getIntent().getStringExtra("EXTRA_VIDEO_TITLE");
    videoDescription = getIntent().getStringExtra("EXTRA_VIDEO_DESCRIPTION");
    publishedAt = (DateTime) getIntent().getSerializableExtra("EXTRA_VIDEO_PUBLISHED_AT");
    // A missing count falls back to -1, the unknown marker.
    viewCount = getIntent().getLongExtra("EXTRA_VIDEO_VIEW_COUNT", -1);
    channelId = getIntent().getStringExtra("EXTRA_CHANNEL_ID");
    channelTitle = getIntent().getStringExtra("EXTRA_CHANNEL_TITLE");
  }

  private YouTubePlayer.Provider youTubePlayerProvider() {
    // The YouTubePlayerView in the layout is the provider that initializes the embedded player.
    return (YouTubePlayerView) findViewById(R.id.youtube_view);
  }

  private void initPlayer() {
    // blockingGet waits on the calling thread, here the main thread, until the key is available.
    String apiKey = remoteConfig.getValue().getYoutubeApiKeyNonAuth().blockingGet();
    // The result comes back through onInitializationSuccess or onInitializationFailure on this
    // activity.
    youTubePlayerProvider().initialize(apiKey, this);
  }

  private void loadComments() {
    recyclerView = findViewById(R.id.recyclerView);


    // The request runs on the IO scheduler, and its result is delivered on the main thread, where
    // the adapter is set.
    disposables.add(youTubeApi.getValue().getCommentThreads(videoId, 100, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(commentThreadListResponse -> {
          recyclerView.setAdapter(createCommentAdapter(commentThreadListResponse));
        }, error -> {
          ErrorReporter.report(error);
          // Even on failure the list gets an adapter with a null response, so the title, channel
          // and description rows still appear.
          recyclerView.setAdapter(createCommentAdapter(null));
        }));
  }

  private CommentAdapter createCommentAdapter(CommentThreadListResponse response) {
    CommentAdapter adapter = new CommentAdapter(videoTitle, videoDescription, publishedAt, viewCount, channelTitle, response);

    // If loadAd has already created the banner, its view is attached now; the loaded callback in
    // loadAd attaches it again once loading finishes.
    if (bannerAd != null) {
      adapter.setAdView(bannerAd.getAdView());
    }

    adapter.setSubscribeListener(() -> {
      // Sign-in state is checked at tap time, so signing in between taps switches to the subscribe
      // dialog.
      if (GoogleSignInManager.isSignedOut(YouTubePlayerActivity.this)) {
        SubscriptionDialogs.createSignInDialog(YouTubePlayerActivity.this, RxLifecycle.bind(destroySubject)).show();
      } else {
        SubscriptionDialogs.createSubscribeDialog(YouTubePlayerActivity.this, channelTitle, channelId, RxLifecycle.bind(destroySubject)).show();
      }
    });

    return adapter;
  }

  private void loadAd() {
    // When the flag is false no banner is made, and every bannerAd null check skips ad handling.
    if (FirebaseRemoteConfig.getInstance().getBoolean("ad_player_enable") == false) {
      return;
    }

    bannerAd = new BannerAd(this,
        "AD_PLAYER",
        FirebaseRemoteConfig.getInstance().getString("ad_facebook_banner_player_id"),
        FirebaseRemoteConfig.getInstance().getString("ad_admob_banner_player_id"),
        (int) FirebaseRemoteConfig.getInstance().getLong("ad_player_priority"));

    bannerAd.setLayout(BannerLayout.PLAYER);
    bannerAd.load();


    disposables.add(BannerAd.observeLoaded(bannerAd)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(loadedAd -> {
          // If comments have not arrived yet there is no adapter to update; createCommentAdapter
          // later takes the view from bannerAd itself.
          if (recyclerView.getAdapter() != null) {
            CommentAdapter adapter = (CommentAdapter) recyclerView.getAdapter();
            adapter.setAdView(loadedAd.getAdView());
            // Rebinds every row, so position 0 picks up the new ad view.
            adapter.notifyDataSetChanged();
          }
        }, ErrorReporter::report));
  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                      YouTubePlayer player, boolean restored) {
    // When restored is true, nothing is cued, no listeners are attached and youTubePlayer stays
    // null.
    if (!restored) {

      // cueVideo loads without playing; PlayerStateListener.onLoaded then calls play.
      player.cueVideo(videoId);

      player.setPlayerStateChangeListener(new PlayerStateListener(this, player));

      // To get full screen event
      player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
        @Override
        public void onFullscreen(boolean isFullscreen) {
          YouTubePlayerActivity.this.fullscreen = isFullscreen;
        }
      });

      youTubePlayer = player;
    }
  }

  @Override
  public void onInitializationFailure(YouTubePlayer.Provider provider,
                                      YouTubeInitializationResult errorReason) {
    if (errorReason.isUserRecoverableError()) {
      // Let the user resolve the error through the error dialog.
      int queryCode=1;
      // Request code 1 is the one onActivityResult checks before retrying initialization.
      errorReason.getErrorDialog(this, queryCode).show();
    } else {
      Toast.makeText(this, errorReason.toString(), Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The result code is ignored, so any return from the error dialog retries initialization.
    if (requestCode == 1) {

      // Returning from the error dialog: try to initialize the player again
      initPlayer();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    if (bannerAd != null) {
      bannerAd.resume();
    }
  }

  @Override
  protected void onPause() {
    if (bannerAd != null) {
      bannerAd.pause();
    }

    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Disposing first stops the comment and ad callbacks from touching views after destruction.
    disposables.dispose();

    if (bannerAd != null) {
      bannerAd.destroy();
    }

    // Ends streams bound with RxLifecycle.bind, such as those of open subscription dialogs.
    destroySubject.onNext(true);
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // In fullscreen, a back press only leaves fullscreen; the next press runs the default back
    // handling.
    if (youTubePlayer != null && fullscreen) {
      youTubePlayer.setFullscreen(false);
      fullscreen=false;
    } else {
      super.onBackPressed();
    }
  }
}
