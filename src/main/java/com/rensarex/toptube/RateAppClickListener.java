/*
 * On click, opens the app's store listing through a market URI via UrlLauncher, with the boolean
 * flag set to false.
 */
package com.rensarex.toptube;

import android.view.View;

import com.rensarex.youtubermoa.browser.UrlLauncher;

final class RateAppClickListener implements View.OnClickListener {

    final AppActivity activity;

    @Override
    public final void onClick(View v) {
        UrlLauncher.openUrl(activity, "market://details?id=com.example.videoapp", false);
    }

    RateAppClickListener(AppActivity activity) {
        this.activity = activity;
    }
}
