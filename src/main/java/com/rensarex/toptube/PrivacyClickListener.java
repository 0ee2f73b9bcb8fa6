/*
 * On click, opens the privacy policy page through UrlLauncher, with the launcher's boolean flag
 * set to false.
 */
package com.rensarex.toptube;

import android.view.View;

import com.rensarex.youtubermoa.browser.UrlLauncher;

final class PrivacyClickListener implements View.OnClickListener {

    final AppActivity activity;

    @Override
    public final void onClick(View v) {
        UrlLauncher.openUrl(activity, "https://docs.example/privacy/privacy.html", false);
    }

    PrivacyClickListener(AppActivity activity) {
        this.activity = activity;
    }
}
