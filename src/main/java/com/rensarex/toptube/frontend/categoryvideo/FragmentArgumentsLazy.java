/*
 * Gives NavArgsLazy the fragment's arguments Bundle when the args are first read. If no arguments
 * were ever set, it throws IllegalStateException naming the fragment instead of returning null.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentArgumentsLazy
    extends Lambda<Bundle> implements Function0<Bundle> {

    @Override
    public final Bundle invoke() {
        Fragment target = this.fragment;
        Bundle bundle = target.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(
                "Fragment ".concat(String.valueOf(target)) + " has null arguments");
        }
        return bundle;
    }


    public FragmentArgumentsLazy(Fragment fragment) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;
}
