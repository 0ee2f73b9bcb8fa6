/*
 * Picks the first channel from a list response, for single-channel lookups.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelListResponse;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.List;

final class FirstChannelMapper implements Function<ChannelListResponse, Maybe<Channel>> {

    @Override
    public final Maybe<Channel> apply(ChannelListResponse response) {
        List<Channel> items = response.getItems();
        // A null or empty item list becomes an empty Maybe, so an unknown channel id completes
        // without a value instead of erroring.
        Channel channel = items != null && !items.isEmpty() ? items.get(0) : null;
        return channel!=null ? Maybe.just(channel) : Maybe.empty();
    }
    public static final FirstChannelMapper INSTANCE=new FirstChannelMapper();
}
