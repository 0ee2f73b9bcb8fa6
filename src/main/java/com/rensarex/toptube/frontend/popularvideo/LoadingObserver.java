/*
 * Relays each change of the view model's loading flag to the fragment's showLoading call, so the
 * screen's progress indicator follows the state of the video fetch.
 */
package com.rensarex.toptube.frontend.popularvideo;

import androidx.lifecycle.Observer;

import com.rensarex.toptube.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

final class LoadingObserver implements Observer<Boolean> {
    final PopularVideoFragment fragment;

    LoadingObserver(PopularVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean loading) {
        // A null value fails here with an exception before it is unboxed on the next line.
        Intrinsics.checkExpressionValueIsNotNull(loading, "it");
        BaseBindingFragment.showLoading$default(this.fragment, loading.booleanValue(), false, 2, null);
    }
}
