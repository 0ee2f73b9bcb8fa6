/*
 * Drives the interstitial lifecycle at launch. The ad is shown as soon as it loads. Once the ad is
 * closed, or if it fails to load, the app goes on to popular videos, so startup moves forward
 * either way. The other ad events are ignored.
 */
package com.rensarex.toptube.frontend.launcher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public final class InterstitialAdListener extends AdListener {

    final InterstitialAd interstitialAd;
    final AdUnitObserver adUnitObserver;
    final String adUnitId;

    InterstitialAdListener(InterstitialAd interstitialAd, AdUnitObserver adUnitObserver, String adUnitId) {
        this.interstitialAd = interstitialAd;
        this.adUnitObserver = adUnitObserver;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded() {
        // Showing happens inside the load callback, so nothing else has to check isLoaded.
        this.interstitialAd.show();
    }

    @Override
    public void onAdClosed() {
        // Navigation runs through the fragment that the observer holds.
        LauncherFragment.navigateToPopularVideo(adUnitObserver.fragment);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A load failure of any error code skips the ad without retrying.
        LauncherFragment.navigateToPopularVideo(adUnitObserver.fragment);
    }

    /**
     * The remaining callbacks are left empty on purpose; only loaded, closed and failed affect
     * navigation.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }
}
