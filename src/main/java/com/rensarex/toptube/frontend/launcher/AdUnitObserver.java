/*
 * Reacts to a delivered ad unit id by creating an interstitial ad, attaching a listener that shows
 * it and then navigates, and starting the ad load. The new ad is stored on the fragment so it can
 * drop the listener when its view is destroyed.
 */
package com.rensarex.toptube.frontend.launcher;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

final class AdUnitObserver implements Observer<String> {

    final LauncherFragment fragment;
    final Context context;

    AdUnitObserver(LauncherFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onChanged(String adUnitId) {
        // A new ad object is made for each id delivered, so each change starts its own load.
        InterstitialAd interstitialAd = new InterstitialAd(this.context);
        // The listener is attached before loadAd so that no load or failure callback is missed.
        interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd, this, adUnitId));
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // This replaces any ad the fragment held before.
        LauncherFragment.setInterstitialAd(this.fragment, interstitialAd);
    }

}
