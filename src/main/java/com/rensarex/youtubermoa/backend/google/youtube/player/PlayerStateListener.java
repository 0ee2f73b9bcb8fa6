/*
 * Reacts to state changes of one YouTubePlayer. It starts playback once a video has loaded and
 * shows errors as a short toast on the activity; the other callbacks do nothing.
 */
package com.rensarex.youtubermoa.backend.google.youtube.player;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubePlayer;

class PlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {
  final YouTubePlayerActivity activity;
  final YouTubePlayer player;

  PlayerStateListener(YouTubePlayerActivity activity, YouTubePlayer player) {
    this.activity = activity;
    this.player = player;
  }

  @Override
  public void onLoading() {
  }

  /**
   * The activity only cues the video, which loads it without playing, so playback begins here.
   */
  @Override
  public void onLoaded(String videoId) {
    // It needs for auto play
    player.play();
  }

  @Override
  public void onAdStarted() {
  }

  @Override
  public void onVideoStarted() {
  }

  @Override
  public void onVideoEnded() {
  }

  @Override
  public void onError(YouTubePlayer.ErrorReason errorReason) {
    Toast.makeText(activity, errorReason.toString(), Toast.LENGTH_SHORT).show();
  }
}
