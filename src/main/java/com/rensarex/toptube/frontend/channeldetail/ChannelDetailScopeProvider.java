package com.rensarex.toptube.frontend.channeldetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;

/**
 * Supplies the channel request from the fragment arguments as the view model's injection parameters.
 */
final class ChannelDetailScopeProvider extends Lambda<ParameterList> implements Function0<ParameterList> {
    final ChannelDetailFragment fragment;

    ChannelDetailScopeProvider(ChannelDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ParameterList invoke() {
        // Reads the arguments lazily, so this must run after the fragment has them. Without
        // arguments, the arguments provider throws IllegalStateException.
        return ParameterListKt.parametersOf(ChannelDetailFragment.argsOf(fragment).getRequest());
    }
}
