package com.rensarex.toptube;

final class TitleObserver<T> implements androidx.lifecycle.p<String> {

    final AppActivity activity;

    TitleObserver(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String it) {
        activity.setTitle(it);
    }
}
