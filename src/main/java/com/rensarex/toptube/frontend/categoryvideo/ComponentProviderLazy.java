package com.rensarex.toptube.frontend.categoryvideo;

final class ComponentProviderLazy
    extends e.d.b.j<g.b.c.c.a_2> implements e.d.a.a_2<g.b.c.c.a_2> {

    @Override
    public final g.b.c.c.a_2 b() {
        return g.b.c.c.c_2.a(CategoryVideoFragment.getArgsOf(fragment).getVideoCategoryId());
    }

    ComponentProviderLazy(CategoryVideoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final CategoryVideoFragment fragment;
}
