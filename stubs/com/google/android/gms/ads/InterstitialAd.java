/*
 * Stand-in for AdMob's InterstitialAd (play-services-ads 17): a full-screen ad. There is no ad
 * server here: loadAd loads a blank ad (onAdLoaded), or fails with ERROR_CODE_INVALID_REQUEST
 * when the ad unit id is empty, as the SDK does; show() opens the blank ad, which is closed at
 * once (onAdOpened, then onAdClosed). Like the SDK it calls back later, on the main thread, to
 * the listener set at that time.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private String adUnitId;
  private AdListener adListener;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    mainHandler.post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) {
        if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        return;
      }
      loaded = true;
      if (adListener != null) adListener.onAdLoaded();
    });
  }

  /** Shows the loaded ad (an ad is shown once); does nothing when no ad is loaded. */
  public void show() {
    if (!loaded) return;
    loaded = false;
    mainHandler.post(() -> {
      if (adListener != null) adListener.onAdOpened();
    });
    mainHandler.post(() -> {
      if (adListener != null) adListener.onAdClosed();
    });
  }
}
