package com.rensarex.toptube;

import com.rensarex.toptube.frontend.drawer.NavHeaderLayout;

final class SignStatusObserver<T> implements androidx.lifecycle.p<Boolean> {

    final NavHeaderLayout layout;

    SignStatusObserver(NavHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void a(Boolean it) {
        layout.setSignStatus(it);
    }
}
