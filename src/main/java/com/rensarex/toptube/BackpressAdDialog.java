/*
 * Dialog for the back press that shows a native ad above an exit button. setNativeAd must be
 * called before the dialog starts, because onStart binds the stored ad and reads its headline
 * without a null check. The exit button goes through ExitClickListener, which dismisses the dialog
 * and finishes the activity passed to the constructor.
 */
package com.rensarex.toptube;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.ResourceIds;

public final class BackpressAdDialog extends Dialog {

  private UnifiedNativeAd nativeAd;
  private final Activity activity;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must contain the exit button and the UnifiedNativeAdView looked up in onStart.
    this.setContentView(R.layout.fragment_backpress_dialog);

    AppCompatTextView exitButton = this.findViewById(ResourceIds.exitButton);
    exitButton.setOnClickListener(new ExitClickListener(this));
  }

  @Override protected void onStart() {
    super.onStart();
    UnifiedNativeAdView nativeAdLayout = this.findViewById(ResourceIds.nativeAdLayout);
    // Binding happens on every start, so an ad set between shows is displayed the next time the
    // dialog is shown.
    this.bindNativeAd(this.nativeAd, nativeAdLayout);
  }

  /**
   * Each optional asset is handled the same way: its view is hidden when the ad lacks that asset,
   * otherwise filled in, and then registered with the ad view. setNativeAd is called last, after
   * all asset views are registered.
   */
  private final void bindNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView
      adView) {
    TextView adTitleView = adView.findViewById(R.id.adTitleView);
    adTitleView.setText(nativeAd.getHeadline());
    adView.setHeadlineView(adTitleView);
    TextView adBodyView = adView.findViewById(R.id.adBodyView);
    if (nativeAd.getBody() == null) {
      adBodyView.setVisibility(View.GONE);
    } else {
      adBodyView.setVisibility(View.VISIBLE);
      adBodyView.setText(nativeAd.getBody());
    }

    adView.setBodyView(adBodyView);
    TextView adCallToActionView = adView.findViewById(R.id.adCallToActionView);
    if (nativeAd.getCallToAction() == null) {
      adCallToActionView.setVisibility(View.GONE);
    } else {
      adCallToActionView.setVisibility(View.VISIBLE);
      adCallToActionView.setText(nativeAd.getCallToAction());
    }

    adView.setCallToActionView(adCallToActionView);
    ImageView adIconView = adView.findViewById(R.id.adIconView);
    if (nativeAd.getIcon() == null) {
      // The icon uses INVISIBLE rather than GONE, so it keeps its space in the layout when there
      // is no icon.
      adIconView.setVisibility(View.INVISIBLE);
    } else {
      adIconView.setVisibility(View.VISIBLE);
      NativeAd.Image icon = nativeAd.getIcon();
      adIconView.setImageDrawable(icon.getDrawable());
    }

    adView.setIconView(adIconView);
    TextView adSponsoredLabelView = adView.findViewById(R.id.adSponsoredLabelView);
    if (nativeAd.getAdvertiser() == null) {
      adSponsoredLabelView.setVisibility(View.GONE);
    } else {
      adSponsoredLabelView.setVisibility(View.VISIBLE);
      adSponsoredLabelView.setText(nativeAd.getAdvertiser());
    }

    adView.setAdvertiserView(adSponsoredLabelView);
    // The media view is registered without a check; its content comes from the ad itself.
    adView.setMediaView(adView.findViewById(R.id.mediaView));
    TextView adPriceView = adView.findViewById(R.id.adPriceView);
    if (nativeAd.getPrice() == null) {
      adPriceView.setVisibility(View.GONE);
    } else {
      adPriceView.setVisibility(View.VISIBLE);
      adPriceView.setText(nativeAd.getPrice());
    }

    adView.setPriceView(adPriceView);
    TextView adStoreView = adView.findViewById(R.id.adStoreView);
    if (nativeAd.getStore() == null) {
      adStoreView.setVisibility(View.GONE);
    } else {
      adStoreView.setVisibility(View.VISIBLE);
      adStoreView.setText(nativeAd.getStore());
    }

    adView.setStoreView(adStoreView);
    RatingBar adRatingView = adView.findViewById(R.id.adRatingView);
    if (nativeAd.getStarRating() == null) {
      adRatingView.setVisibility(View.GONE);
    } else {
      adRatingView.setVisibility(View.VISIBLE);
      // getStarRating is a Double; RatingBar takes a float, so a rating of 4.5 becomes 4.5f.
      adRatingView.setRating((float)nativeAd.getStarRating().doubleValue());
    }

    adView.setStarRatingView(adRatingView);
    adView.setNativeAd(nativeAd);
  }

  public BackpressAdDialog(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  public final void setNativeAd(UnifiedNativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }

  /**
   * Static accessor so ExitClickListener can finish the owning activity.
   */
  public static final Activity getActivity(BackpressAdDialog dialog) {
    return dialog.activity;
  }
}
