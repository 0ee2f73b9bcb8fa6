package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelListResponse;

final class ChannelListResponseToChannels<T, R> implements d.c.d.h_2<ChannelListResponse, d.c.o<Channel>> {

    @Override
    public final d.c.o<Channel> apply(ChannelListResponse it) {
        return d.c.o.a(it.getItems());
    }
    public static final ChannelListResponseToChannels INSTANCE=new ChannelListResponseToChannels();
}
