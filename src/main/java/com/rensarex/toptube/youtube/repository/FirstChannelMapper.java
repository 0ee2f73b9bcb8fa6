package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelListResponse;

import java.util.List;

final class FirstChannelMapper<T, R> implements d.c.d.h_2<ChannelListResponse, d.c.k<Channel>> {

    @Override
    public final d.c.k<Channel> apply(ChannelListResponse response) {
        List<Channel> items = response.getItems();
        Channel channel = items != null && !items.isEmpty() ? items.get(0) : null;
        return channel!=null ? d.c.k.a(channel) : d.c.k.a();
    }
    public static final FirstChannelMapper INSTANCE=new FirstChannelMapper();
}
