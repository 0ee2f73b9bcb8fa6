package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;

import java.util.List;

final class ChannelListErrorFallback<T, R> implements d.c.d.h_2<Throwable, List<? extends Channel>> {

    @Override
    public final List<Channel> apply(Throwable it) {
        return e.a.h_2.a();
    }
    public static final ChannelListErrorFallback INSTANCE=new ChannelListErrorFallback();
}
