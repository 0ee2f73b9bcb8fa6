/*
 * Passes each change of the view model's loading flag to the fragment's loading indicator.
 */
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
    public final void onChanged(Boolean loading) {
        Intrinsics.checkExpressionValueIsNotNull(loading, "it");
        // showLoading$default is the Kotlin bridge for default arguments. Mask 2 marks the second
        // parameter as omitted, so its declared default is used and the false passed here is
        // ignored.
        BaseBindingFragment.showLoading$default(this.fragment, loading, false, 2, null);
    }

}
