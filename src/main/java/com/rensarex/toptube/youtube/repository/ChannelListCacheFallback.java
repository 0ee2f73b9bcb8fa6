package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;

import java.util.List;

/** Returns the cached channels, or fetches them from the API in batches of 50 when the cache is empty. */
final class ChannelListCacheFallback<T, R> implements d.c.d.h_2<List<Channel>, d.c.v<List<Channel>>> {
    final FirestoreChannelRepository repository;
    final String regionCode;

    ChannelListCacheFallback(FirestoreChannelRepository repository, String regionCode) {
        this.repository = repository;
        this.regionCode = regionCode;
    }

    @Override
    public final d.c.v<List<Channel>> apply(List<Channel> cached) {
        h.a.b_2.a(("observeChannelListOnce cached: " + cached.size()));
        d.c.v single;
        if (cached.isEmpty()) {
            single= d.c.v.c(new CachedChannelListLoader(this)).b(d.c.h.b_2.b()).c(ChannelIdsToObservable.INSTANCE).a(50).a(new ChannelDetailsFetcher(this)).e().a(d.c.h.b_2.b()).a(new ChannelListCacheWriter(this));
        } else {
            h.a.b_2.a("from cache");
            single = d.c.v.a(cached);
        }

        return single;
    }
}
