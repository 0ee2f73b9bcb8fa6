/*
 * Decides where a region's channel list comes from. A non-empty cached list is passed through as
 * it is. An empty one triggers a full load of channel ids, API lookups in batches, and a cache
 * write of the result.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.List;

/** Returns the cached channels, or fetches them from the API in batches of 50 when the cache is empty. */
final class ChannelListCacheFallback implements Function<List<Channel>, Single<List<Channel>>> {
    final FirestoreChannelRepository repository;
    final String regionCode;

    ChannelListCacheFallback(FirestoreChannelRepository repository, String regionCode) {
        this.repository = repository;
        this.regionCode = regionCode;
    }

    @Override
    public final Single<List<Channel>> apply(List<Channel> cached) {
        Timber.d(("observeChannelListOnce cached: " + cached.size()));
        Single single;
        if (cached.isEmpty()) {
            // Example: 120 ids buffer into batches of 50, 50 and 20. flatMap merges their results
            // as they arrive, so the final list need not follow id order. ChannelListCacheWriter
            // runs only if every step succeeds.
            single= Single.fromCallable(new CachedChannelListLoader(this)).subscribeOn(Schedulers.io()).flatMapObservable(ChannelIdsToObservable.INSTANCE).buffer(50).flatMap(new ChannelDetailsFetcher(this)).toList().observeOn(Schedulers.io()).doOnSuccess(new ChannelListCacheWriter(this));
        } else {
            Timber.d("from cache");
            single = Single.just(cached);
        }

        return single;
    }
}
