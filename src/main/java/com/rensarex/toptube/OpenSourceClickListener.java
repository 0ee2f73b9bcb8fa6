/*
 * On click, opens the open-source notices page through UrlLauncher, with the launcher's boolean
 * flag set to false.
 */
package com.rensarex.toptube;

import android.view.View;

import com.rensarex.youtubermoa.browser.UrlLauncher;

final class OpenSourceClickListener implements View.OnClickListener {

    final AppActivity activity;

    @Override
    public final void onClick(View v) {
        UrlLauncher.openUrl(activity, "https://docs.example/opensource/opensource.html", false);
    }

    OpenSourceClickListener(AppActivity activity) {
        this.activity = activity;
    }
}
