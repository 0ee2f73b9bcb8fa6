package com.rensarex.toptube;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.formats.MediaView;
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
    this.setContentView(R.layout.fragment_backpress_dialog);

    AppCompatTextView exitButton = (AppCompatTextView)this
        .findViewById(ResourceIds.exitButton);
    exitButton.setOnClickListener(new ExitClickListener(this));
  }

  @Override protected void onStart() {
    super.onStart();
    UnifiedNativeAd nativeAd = this.nativeAd;
    UnifiedNativeAdView nativeAdLayout = (UnifiedNativeAdView)this
        .findViewById(ResourceIds.nativeAdLayout);
    this.bindNativeAd(nativeAd, nativeAdLayout);
  }

  private final void bindNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView
      adView) {
    View view = adView.findViewById(R.id.adTitleView);
    TextView adTitleView = (TextView)view;
    adTitleView.setText(nativeAd.getHeadline());
    adView.setHeadlineView(adTitleView);
    view = adView.findViewById(R.id.adBodyView);
    TextView adBodyView = (TextView)view;
    if (nativeAd.getBody() == null) {
      adBodyView.setVisibility(8);
    } else {
      adBodyView.setVisibility(0);
      adBodyView.setText(nativeAd.getBody());
    }

    adView.setBodyView(adBodyView);
    view = adView.findViewById(R.id.adCallToActionView);
    TextView adCallToActionView = (TextView)view;
    if (nativeAd.getCallToAction() == null) {
      adCallToActionView.setVisibility(8);
    } else {
      adCallToActionView.setVisibility(0);
      adCallToActionView.setText(nativeAd.getCallToAction());
    }

    adView.setCallToActionView(adCallToActionView);
    view = adView.findViewById(R.id.adIconView);
    ImageView adIconView = (ImageView)view;
    if (nativeAd.getIcon() == null) {
      adIconView.setVisibility(4);
    } else {
      adIconView.setVisibility(0);
      NativeAd.Image icon = nativeAd.getIcon();
      adIconView.setImageDrawable(icon.getDrawable());
    }

    adView.setIconView(adIconView);
    view = adView.findViewById(R.id.adSponsoredLabelView);
    TextView adSponsoredLabelView = (TextView)view;
    if (nativeAd.getAdvertiser() == null) {
      adSponsoredLabelView.setVisibility(8);
    } else {
      adSponsoredLabelView.setVisibility(0);
      adSponsoredLabelView.setText(nativeAd.getAdvertiser());
    }

    adView.setAdvertiserView(adSponsoredLabelView);
    adView.setMediaView(((MediaView)adView.findViewById(R.id.mediaView)));
    view = adView.findViewById(R.id.adPriceView);
    TextView adPriceView = (TextView)view;
    if (nativeAd.getPrice() == null) {
      adPriceView.setVisibility(8);
    } else {
      adPriceView.setVisibility(0);
      adPriceView.setText(nativeAd.getPrice());
    }

    adView.setPriceView(adPriceView);
    view = adView.findViewById(R.id.adStoreView);
    TextView adStoreView = (TextView)view;
    if (nativeAd.getStore() == null) {
      adStoreView.setVisibility(8);
    } else {
      adStoreView.setVisibility(0);
      adStoreView.setText(nativeAd.getStore());
    }

    adView.setStoreView(adStoreView);
    view = adView.findViewById(R.id.adRatingView);
    RatingBar adRatingView = (RatingBar)view;
    if (nativeAd.getStarRating() == null) {
      adRatingView.setVisibility(8);
    } else {
      adRatingView.setVisibility(0);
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

  public static final Activity getActivity(BackpressAdDialog dialog) {
    return dialog.activity;
  }
}
