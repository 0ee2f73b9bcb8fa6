/*
 * Stand-in for AdMob's VideoOptions (play-services-ads 17): how an ad's video plays. The blank
 * ads of the stand-in have no video, so the options are only kept.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
  private final boolean startMuted;

  private VideoOptions(boolean startMuted) {
    this.startMuted = startMuted;
  }

  public static final class Builder {
    private boolean startMuted = true;

    public Builder setStartMuted(boolean startMuted) {
      this.startMuted = startMuted;
      return this;
    }

    public VideoOptions build() {
      return new VideoOptions(startMuted);
    }
  }
}
