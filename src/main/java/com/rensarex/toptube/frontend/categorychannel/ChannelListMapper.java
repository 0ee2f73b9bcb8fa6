package com.rensarex.toptube.frontend.categorychannel;

import com.google.api.services.youtube.model.Channel;

import d.c.v;

import java.util.List;

final class ChannelListMapper
    implements d.c.d.h_2 {

    final ChannelListLoader owner;

    ChannelListMapper(ChannelListLoader owner) {
        super();
        this.owner = owner;
    }

    public final v<List<Channel>> apply(List<Channel> channelList) {
        e.d.b.i.b(channelList, "channelList");
        return d.c.o.a(channelList).a(new ChannelTopicFilter(this)).e();
    }

    // Untyped entry point of the raw interface.
    @Override
    public Object apply(Object channelList) {
        return apply((List) channelList);
    }
}
