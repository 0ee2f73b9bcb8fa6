/*
 * Stand-in for AdMob's UnifiedNativeAdView (play-services-ads 17): the frame that holds the
 * views of a native ad's assets. The app fills the views and registers them here; the real
 * view tracks impressions and clicks on them, which the stand-in (no ad server) only records.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class UnifiedNativeAdView extends FrameLayout {
  private View headlineView;
  private View bodyView;
  private View callToActionView;
  private View iconView;
  private View advertiserView;
  private MediaView mediaView;
  private View priceView;
  private View storeView;
  private View starRatingView;
  private UnifiedNativeAd nativeAd;

  public UnifiedNativeAdView(Context context) {
    super(context);
  }

  public UnifiedNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public UnifiedNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public void setBodyView(View view) {
    bodyView = view;
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  public void setIconView(View view) {
    iconView = view;
  }

  public void setAdvertiserView(View view) {
    advertiserView = view;
  }

  public void setMediaView(MediaView view) {
    mediaView = view;
  }

  public void setPriceView(View view) {
    priceView = view;
  }

  public void setStoreView(View view) {
    storeView = view;
  }

  public void setStarRatingView(View view) {
    starRatingView = view;
  }

  /** Shows the ad in this view (the app has filled the asset views). */
  public void setNativeAd(UnifiedNativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }
}
