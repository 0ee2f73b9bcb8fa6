/*
 * Stores a freshly loaded native ad on the activity and on its back-press dialog, and shows that
 * dialog when the load was not automatic.
 */
package com.rensarex.toptube;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

final class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final AdLoadObserver owner;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        AppActivity.setNativeAd(owner.activity, ad);
        AppActivity.getBackpressAdDialog(owner.activity).setNativeAd(ad);
        // Automatic loads only preload the ad, so the dialog stays hidden.
        if (owner.autoLoad) return;
        if (!owner.activity.isFinishing()) AppActivity.getBackpressAdDialog(owner.activity).show();
    }

    AdLoadedListener(AdLoadObserver owner) {
        this.owner = owner;
    }
}
