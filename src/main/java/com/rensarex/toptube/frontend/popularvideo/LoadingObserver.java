package com.rensarex.toptube.frontend.popularvideo;

import androidx.lifecycle.Observer;

import com.rensarex.toptube.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

final class LoadingObserver implements Observer<Boolean> {
    final PopularVideoFragment fragment;

    LoadingObserver(PopularVideoFragment popularVideoFragment) {
        this.fragment = popularVideoFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        PopularVideoFragment popularVideoFragment = this.fragment;
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        BaseBindingFragment.showLoading$default(popularVideoFragment, bool.booleanValue(), false, 2, null);
    }
}
