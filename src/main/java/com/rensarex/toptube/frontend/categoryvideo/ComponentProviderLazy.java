package com.rensarex.toptube.frontend.categoryvideo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ComponentProviderLazy
    extends Lambda<g.b.c.c.a_2> implements Function0<g.b.c.c.a_2> {

    @Override
    public final g.b.c.c.a_2 invoke() {
        return g.b.c.c.c_2.a(CategoryVideoFragment.getArgsOf(fragment).getVideoCategoryId());
    }

    ComponentProviderLazy(CategoryVideoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final CategoryVideoFragment fragment;
}
