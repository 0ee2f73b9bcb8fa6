/*
 * Fetches full channel details for one batch of ids from the API, reaching it through the
 * repository held by the cache fallback, and flattens the response into single channels.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import timber.log.Timber;

import java.util.List;

final class ChannelDetailsFetcher implements Function<List<String>, Observable<Channel>> {
    final ChannelListCacheFallback cacheFallback;

    ChannelDetailsFetcher(ChannelListCacheFallback cacheFallback) {
        this.cacheFallback = cacheFallback;
    }

    @Override
    public final Observable<Channel> apply(List<String> channelIds) {
        Timber.d("observeChannelListOnce channelIds : " + channelIds.size());
        // The part list selects which channel sections come back; 50 equals the buffer size used
        // by ChannelListCacheFallback.
        return FirestoreChannelRepository.getYouTubeApi(this.cacheFallback.repository).getChannels(channelIds, "id,snippet,brandingSettings,contentDetails,invideoPromotion,statistics,topicDetails", null, 50L).flatMapObservable(ChannelListResponseToChannels.INSTANCE);
    }
}
