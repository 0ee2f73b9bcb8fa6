/*
 * On click, signs the user out through the activity's view model; nothing else is reloaded here.
 */
package com.rensarex.toptube;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {

    final AppActivity activity;

    RefreshClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppActivity.getViewModel(activity).signOut();
    }
}
