/*
 * Holds the views of a native ad layout as public final fields set once in the constructor. These
 * are the UnifiedNativeAdView root, the ConstraintLayout inside it, and views for the icon, title,
 * sponsored label, rating, price, store, media, body, call to action, ad label and exit button. No
 * data variables are declared, so callers fill these views directly.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {
    public final TextView adBodyView;
    public final TextView adCallToActionView;
    public final ImageView adIconView;
    public final TextView adLabelView;
    public final TextView adPriceView;
    public final RatingBar adRatingView;
    public final TextView adSponsoredLabelView;
    public final TextView adStoreView;
    public final TextView adTitleView;
    public final ConstraintLayout adView;
    public final AppCompatTextView exitButton;
    public final MediaView mediaView;
    public final UnifiedNativeAdView nativeAdView;

    /**
     * Parameters follow alphabetical field order, not the layout's slot order; the subclass maps
     * each slot to its parameter.
     */
    protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView adBodyView, TextView adCallToActionView, ImageView adIconView, TextView adLabelView,
        TextView adPriceView, RatingBar adRatingView, TextView adSponsoredLabelView,
        TextView adStoreView, TextView adTitleView, ConstraintLayout adView,
        AppCompatTextView exitButton, MediaView mediaView, UnifiedNativeAdView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBodyView = adBodyView;
        this.adCallToActionView = adCallToActionView;
        this.adIconView = adIconView;
        this.adLabelView = adLabelView;
        this.adPriceView = adPriceView;
        this.adRatingView = adRatingView;
        this.adSponsoredLabelView = adSponsoredLabelView;
        this.adStoreView = adStoreView;
        this.adTitleView = adTitleView;
        this.adView = adView;
        this.exitButton = exitButton;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
    }
}
