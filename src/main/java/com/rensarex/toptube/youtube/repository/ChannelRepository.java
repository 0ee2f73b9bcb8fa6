package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;

import java.util.List;

public abstract interface ChannelRepository {
    public abstract d.c.k<Channel> observeChannel(String channelId);

    public abstract d.c.v<List<Channel>> observeChannelList(String regionCode);
}
