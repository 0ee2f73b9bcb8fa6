/*
 * Stand-in for AdMob's AdLoader (play-services-ads 17): loads native ads. There is no ad server
 * here: loadAd delivers a blank UnifiedNativeAd (empty headline, no other asset) to the
 * loaded listener, or fails with ERROR_CODE_INVALID_REQUEST when the ad unit id is empty, as
 * the SDK does. Like the SDK it calls back later, on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
  private final String adUnitId;
  private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
  private final AdListener adListener;

  private AdLoader(Builder builder) {
    adUnitId = builder.adUnitId;
    loadedListener = builder.loadedListener;
    adListener = builder.adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) {
        if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
      } else if (loadedListener != null) {
        loadedListener.onUnifiedNativeAdLoaded(new BlankNativeAd());
      }
    });
  }

  public static final class Builder {
    private final String adUnitId;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
      loadedListener = listener;
      return this;
    }

    /**
     * The options are ignored in this stub; AdMob applies them to the ad request.
     */
    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }

  /** The ad the stand-in serves: a headline that is empty and no other asset. */
  private static final class BlankNativeAd extends UnifiedNativeAd {
    @Override public String getHeadline() {
      return "";
    }

    @Override public String getBody() {
      return null;
    }

    @Override public String getCallToAction() {
      return null;
    }

    @Override public NativeAd.Image getIcon() {
      return null;
    }

    @Override public String getAdvertiser() {
      return null;
    }

    @Override public String getPrice() {
      return null;
    }

    @Override public String getStore() {
      return null;
    }

    @Override public Double getStarRating() {
      return null;
    }

    @Override public void destroy() {
      // a blank ad holds nothing to release
    }
  }
}
