/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer: the player a YouTubePlayerView
 * hands out once initialised. Obfuscated names kept as the app calls them: a(String) =
 * cueVideo, a(PlayerStateChangeListener) = setPlayerStateChangeListener, a(OnFullscreenListener)
 * = setOnFullscreenListener, a(boolean) = setFullscreen; Provider.a(String,
 * OnInitializedListener) = initialize.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {
  /** cueVideo(videoId): loads the video's thumbnail and gets it ready to play. */
  void a(String videoId);

  /** setPlayerStateChangeListener(listener). */
  void a(PlayerStateChangeListener listener);

  /** setOnFullscreenListener(listener). */
  void a(OnFullscreenListener listener);

  /** setFullscreen(fullscreen). */
  void a(boolean fullscreen);

  void play();

  interface Provider {
    /** initialize(developerKey, listener). */
    void a(String developerKey, OnInitializedListener listener);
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
