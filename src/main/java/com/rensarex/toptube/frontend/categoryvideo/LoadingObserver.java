package com.rensarex.toptube.frontend.categoryvideo;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.rensarex.toptube.BaseBindingFragment;

final class LoadingObserver
implements Observer<Boolean> {

    final CategoryVideoFragment fragment;

    LoadingObserver(CategoryVideoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        CategoryVideoFragment fragment = this.fragment;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        BaseBindingFragment.showLoading$default(fragment, it, false, 2, null);
    }

}
