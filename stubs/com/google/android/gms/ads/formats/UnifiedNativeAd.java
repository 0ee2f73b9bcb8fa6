/*
 * Stand-in for AdMob's UnifiedNativeAd (play-services-ads 17): the assets of a loaded native ad.
 * The stand-in AdLoader delivers a blank one (empty headline, every other asset null).
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd extends NativeAd {
  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract NativeAd.Image getIcon();

  public abstract String getAdvertiser();

  public abstract String getPrice();

  public abstract String getStore();

  public abstract Double getStarRating();

  /** Releases the ad; call it when the ad is no longer shown. */
  public abstract void destroy();

  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
  }
}
