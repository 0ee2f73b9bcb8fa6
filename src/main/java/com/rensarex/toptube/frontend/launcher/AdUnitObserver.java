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
        final LauncherFragment f = this.fragment;
        InterstitialAd interstitialAdInstance = new InterstitialAd(this.context);
        interstitialAdInstance.setAdListener(new InterstitialAdListener(interstitialAdInstance, this, adUnitId));
        interstitialAdInstance.setAdUnitId(adUnitId);
        interstitialAdInstance.loadAd(new AdRequest.Builder().build());
        LauncherFragment.setInterstitialAd(f, interstitialAdInstance);
    }

}
