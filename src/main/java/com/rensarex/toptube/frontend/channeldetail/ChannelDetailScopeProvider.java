package com.rensarex.toptube.frontend.channeldetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the channel request from the fragment arguments as the view model's injection parameters.
 */
final class ChannelDetailScopeProvider extends Lambda<g.b.c.c.a_2> implements Function0<g.b.c.c.a_2> {
    final ChannelDetailFragment fragment;

    ChannelDetailScopeProvider(ChannelDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final g.b.c.c.a_2 invoke() {
        return g.b.c.c.c_2.a(ChannelDetailFragment.argsOf(fragment).getEXTRAREQUEST());
    }
}
