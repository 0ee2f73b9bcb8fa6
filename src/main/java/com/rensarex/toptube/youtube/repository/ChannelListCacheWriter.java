/*
 * Writes a fetched channel list for the fallback's region to Firestore as JSON strings and
 * replaces the whole document. An empty list writes nothing, so an earlier cache stays.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

/** Caches the fetched channel list of the region in Firestore (see FirestoreChannelListLoader). */
final class ChannelListCacheWriter implements Consumer<List<Channel>> {
    final ChannelListCacheFallback fallback;

    ChannelListCacheWriter(ChannelListCacheFallback fallback) {
        this.fallback = fallback;
    }

    @Override
    public void accept(List<Channel> channels) throws Exception {
        if (!channels.isEmpty()) {
            // The returned write task is not awaited, so a failed write raises nothing here; only
            // toJson can throw from this method.
            FirestoreChannelRepository.getFirestore(this.fallback.repository).collection("channel_cache")
                    .document(this.fallback.regionCode)
                    .set(Collections.<String, Object>singletonMap("channels", CacheJson.toJson(channels)));
        }
    }
}
