/*
 * Starts a native ad load for each ad id the observed LiveData emits, unless a load is already in
 * flight, and wires AdLoadedListener and AdFailedListener as its callbacks. The autoLoad flag
 * chooses between two paths: a quiet preload, or the back-press path, where the ad dialog is shown
 * at once and a failure ends the activity.
 */
package com.rensarex.toptube;

import androidx.lifecycle.Observer;
import timber.log.Timber;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

final class AdLoadObserver implements Observer<String> {

    final boolean autoLoad;
    final AppActivity activity;

    @Override
    public final void onChanged(String adId) {
        if (!AppActivity.isAdLoading(activity)) {
            // The flag is set before the loader is built, so a second emission during the load is
            // skipped; the failure listener resets it.
            AppActivity.setAdLoading(activity, true);
            AdLoader.Builder builder = new AdLoader.Builder(activity, adId);
            builder.forUnifiedNativeAd(new AdLoadedListener(this));

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();
            builder.withNativeAdOptions(adOptions);
            builder.withAdListener(new AdFailedListener(this))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
        if (autoLoad) return;
        // If showing the dialog throws, the error is logged and the activity finishes instead.
        try {
            AppActivity.getBackpressAdDialog(activity).show();
        } catch (Exception e) {
            Timber.e(e);
            activity.finish();
        }
    }

    AdLoadObserver(AppActivity activity, boolean autoLoad) {
        this.activity = activity;
        this.autoLoad = autoLoad;
    }
}
