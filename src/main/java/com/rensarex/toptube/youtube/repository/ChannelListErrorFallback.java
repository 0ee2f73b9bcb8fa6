/*
 * Turns a failed Firestore channel load into an empty list, which ChannelListCacheFallback treats
 * like an empty cache, so an error falls back to the API path.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class ChannelListErrorFallback implements Function<Throwable, List<Channel>> {

    @Override
    public final List<Channel> apply(Throwable error) {
        return CollectionsKt.emptyList();
    }
    public static final ChannelListErrorFallback INSTANCE=new ChannelListErrorFallback();
}
