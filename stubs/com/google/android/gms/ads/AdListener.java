/*
 * Stand-in for AdMob's AdListener (play-services-ads 17): the ad event callbacks, all empty
 * here; the app overrides the ones it needs.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClosed() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdLeftApplication() {
  }

  public void onAdOpened() {
  }

  public void onAdLoaded() {
  }

  public void onAdClicked() {
  }

  public void onAdImpression() {
  }
}
