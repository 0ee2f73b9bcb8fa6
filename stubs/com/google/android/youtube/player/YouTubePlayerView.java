/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView: the view that shows the
 * player. There is no YouTube app to play videos here. The view initialises at once (later, on
 * the main thread, as the API does): it fails with DEVELOPER_KEY_INVALID when the key is empty,
 * else it hands out a player that records what it is asked to cue, play and put fullscreen, and
 * drives the state callbacks as a player does (cue: onLoading, then onLoaded(videoId); play:
 * onVideoStarted). The getters show what was recorded.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private String developerKey;
  private YouTubePlayer player;
  private String cuedVideoId;
  private String loadedVideoId;
  private boolean playing;
  private boolean fullscreen;

  /**
   * This stub accepts any Context; the YouTube API throws unless it is a YouTubeBaseActivity.
   */
  public YouTubePlayerView(Context context) {
    super(context);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** initialize(developerKey, listener). */
  @Override
  public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
    this.developerKey = developerKey;
    mainHandler.post(() -> {
      if (developerKey == null || developerKey.isEmpty()) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
      } else {
        player = new Player();
        listener.onInitializationSuccess(this, player, false);
      }
    });
  }

  public String getDeveloperKey() {
    return developerKey;
  }

  /** The player handed out by the last successful initialisation, else null. */
  public YouTubePlayer getPlayer() {
    return player;
  }

  public String getCuedVideoId() {
    return cuedVideoId;
  }

  public boolean isPlaying() {
    return playing;
  }

  public boolean isFullscreen() {
    return fullscreen;
  }

  private final class Player implements YouTubePlayer {
    private PlayerStateChangeListener stateListener;
    private OnFullscreenListener fullscreenListener;

    @Override
    public void cueVideo(String videoId) {
      cuedVideoId = videoId;
      loadedVideoId = null;
      playing = false;
      mainHandler.post(() -> {
        if (stateListener != null) stateListener.onLoading();
      });
      mainHandler.post(() -> {
        if (videoId == null || videoId.isEmpty()) {
          if (stateListener != null) stateListener.onError(ErrorReason.NOT_PLAYABLE);
          return;
        }
        loadedVideoId = videoId;
        if (stateListener != null) stateListener.onLoaded(videoId);
      });
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
      stateListener = listener;
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
      fullscreenListener = listener;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
      if (YouTubePlayerView.this.fullscreen == fullscreen) return;
      YouTubePlayerView.this.fullscreen = fullscreen;
      mainHandler.post(() -> {
        if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
      });
    }

    @Override
    public void play() {
      if (loadedVideoId == null || playing) return;
      playing = true;
      mainHandler.post(() -> {
        if (stateListener != null) stateListener.onVideoStarted();
      });
    }
  }
}
