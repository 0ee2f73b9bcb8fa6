/*
 * Flattens a channel list response into single channel emissions.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelListResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ChannelListResponseToChannels implements Function<ChannelListResponse, Observable<Channel>> {

    @Override
    public final Observable<Channel> apply(ChannelListResponse response) {
        // A response with no items field gives an empty stream instead of passing null to
        // fromIterable, which would fail.
        return response.getItems() == null ? Observable.empty() : Observable.fromIterable(response.getItems());
    }
    public static final ChannelListResponseToChannels INSTANCE=new ChannelListResponseToChannels();
}
