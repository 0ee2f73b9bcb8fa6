package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;

import java.util.List;

final class ChannelDetailsFetcher<T, R> implements d.c.d.h_2<List<String>, d.c.o<Channel>> {
    final ChannelListCacheFallback cacheFallback;

    ChannelDetailsFetcher(ChannelListCacheFallback cacheFallback) {
        this.cacheFallback = cacheFallback;
    }

    @Override
    public final d.c.o<Channel> apply(List<String> it) {
        h.a.b_2.a("observeChannelListOnce channelIds : " + it.size());
        return FirestoreChannelRepository.getYouTubeApi(this.cacheFallback.repository).getChannels(it, "id,snippet,brandingSettings,contentDetails,invideoPromotion,statistics,topicDetails", null, 50L).c(ChannelListResponseToChannels.INSTANCE);
    }
}
