package com.rensarex.toptube.frontend.popularvideo;

import androidx.lifecycle.p;

import com.rensarex.toptube.BaseBindingFragment;

import e.d.b.i;

final class LoadingObserver<T> implements p<Boolean> {
    final PopularVideoFragment fragment;

    LoadingObserver(PopularVideoFragment popularVideoFragment) {
        this.fragment = popularVideoFragment;
    }

    @Override
    public final void a(Boolean bool) {
        PopularVideoFragment popularVideoFragment = this.fragment;
        i.a((Object) bool, "it");
        BaseBindingFragment.showLoading$default(popularVideoFragment, bool.booleanValue(), false, 2, null);
    }
}
