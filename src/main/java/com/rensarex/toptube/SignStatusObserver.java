/*
 * Forwards each sign-in status value unchanged to the navigation header layout's setSignStatus.
 */
package com.rensarex.toptube;

import androidx.lifecycle.Observer;

import com.rensarex.toptube.frontend.drawer.NavHeaderLayout;

final class SignStatusObserver implements Observer<Boolean> {

    final NavHeaderLayout layout;

    SignStatusObserver(NavHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChanged(Boolean signedIn) {
        layout.setSignStatus(signedIn);
    }
}
