package com.rensarex.toptube.frontend.categoryvideo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentArgumentsLazy
    extends e.d.b.j<Bundle> implements e.d.a.a_2<Bundle> {

    @Override
    public final Bundle b() {
        Fragment target = this.fragment;
        Bundle bundle = target.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(
                "Fragment ".concat(String.valueOf(target)) + " has null arguments");
        }
        return bundle;
    }


    public FragmentArgumentsLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;
}
