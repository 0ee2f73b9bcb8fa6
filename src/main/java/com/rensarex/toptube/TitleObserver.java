/*
 * Copies each emitted string into the activity's title as it changes.
 */
package com.rensarex.toptube;

import androidx.lifecycle.Observer;

final class TitleObserver implements Observer<String> {

    final AppActivity activity;

    TitleObserver(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String title) {
        activity.setTitle(title);
    }
}
