package com.rensarex.toptube;

final class LazyInitializer extends e.d.b.j<BackpressAdDialog> implements e.d.a.a_2<BackpressAdDialog> {

    final AppActivity activity;

    LazyInitializer(AppActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final BackpressAdDialog b() {
        return new BackpressAdDialog(activity);
    }
}
