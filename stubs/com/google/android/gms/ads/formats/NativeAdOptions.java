/*
 * Stand-in for AdMob's NativeAdOptions (play-services-ads 17): how a native ad is requested
 * (video options, where the AdChoices icon goes). The blank ads of the stand-in have neither,
 * so the options are only kept.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
  public static final int ADCHOICES_TOP_RIGHT = 1;

  private final VideoOptions videoOptions;
  private final int adChoicesPlacement;

  private NativeAdOptions(VideoOptions videoOptions, int adChoicesPlacement) {
    this.videoOptions = videoOptions;
    this.adChoicesPlacement = adChoicesPlacement;
  }

  public static final class Builder {
    private VideoOptions videoOptions;
    private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;

    public Builder setVideoOptions(VideoOptions videoOptions) {
      this.videoOptions = videoOptions;
      return this;
    }

    public Builder setAdChoicesPlacement(int adChoicesPlacement) {
      this.adChoicesPlacement = adChoicesPlacement;
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions(videoOptions, adChoicesPlacement);
    }
  }
}
