/*
 * Contract for reading channels: one channel by id, which may be absent, and a region's channel
 * list as a single result.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public abstract interface ChannelRepository {
    public abstract Maybe<Channel> observeChannel(String channelId);

    public abstract Single<List<Channel>> observeChannelList(String regionCode);
}
