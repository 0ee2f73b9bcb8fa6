/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer: the player a YouTubePlayerView
 * hands out once initialised.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {
  /** Loads the video's thumbnail and gets it ready to play. */
  void cueVideo(String videoId);

  void setPlayerStateChangeListener(PlayerStateChangeListener listener);

  void setOnFullscreenListener(OnFullscreenListener listener);

  void setFullscreen(boolean fullscreen);

  void play();

  interface Provider {
    void initialize(String developerKey, OnInitializedListener listener);
  }

  interface OnInitializedListener {
    void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

    void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
  }

  interface PlayerStateChangeListener {
    void onLoading();

    void onLoaded(String videoId);

    void onAdStarted();

    void onVideoStarted();

    void onVideoEnded();

    void onError(ErrorReason reason);
  }

  interface OnFullscreenListener {
    void onFullscreen(boolean fullscreen);
  }

  enum ErrorReason {
    /** The video can't be played (the stand-in: no video id was cued). */
    NOT_PLAYABLE
  }
}
