/*
 * Turns each launch destination the fragment observes into navigation. TREND goes straight to
 * popular videos, and AD first shows the interstitial flow.
 */
package com.rensarex.toptube.frontend.launcher;

import timber.log.Timber;

import androidx.lifecycle.Observer;

final class DestinationObserver implements Observer<LaunchDestination> {

    final LauncherFragment fragment;

    DestinationObserver(LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(LaunchDestination destination) {
        Timber.d("destination is " + destination.name());
        if (destination != null) {
            // The enum has only two values, so the default branch does nothing.
            switch (destination) {
                case TREND:
                    LauncherFragment.navigateToPopularVideo(fragment);
                    break;
                case AD:
                    LauncherFragment.navigateWithAd(fragment);
                    break;
                default:
                    break;
            }
        }
    }

}
