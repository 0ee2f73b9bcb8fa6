/*
 * Handles a failed native ad load for the owning observer. It clears the stored ad and the loading
 * flag, then finishes the activity unless the load was automatic.
 */
package com.rensarex.toptube;

import timber.log.Timber;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdFailedListener extends AdListener {

    final AdLoadObserver owner;

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Timber.e("onAdFailedToLoad errorCode " + errorCode);
        AppActivity.setNativeAd(owner.activity, null);
        // Clearing the flag lets the next id emission start a new load.
        AppActivity.setAdLoading(owner.activity, false);
        if (owner.autoLoad) return;
        owner.activity.finish();
    }

    AdFailedListener(AdLoadObserver owner) {
        this.owner = owner;
    }
}
