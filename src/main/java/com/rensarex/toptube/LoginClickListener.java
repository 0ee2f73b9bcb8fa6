/*
 * On click, starts sign-in through the activity's view model and passes the activity along.
 */
package com.rensarex.toptube;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {

    final AppActivity activity;

    LoginClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppActivity.getViewModel(activity).signIn(activity);
    }
}
