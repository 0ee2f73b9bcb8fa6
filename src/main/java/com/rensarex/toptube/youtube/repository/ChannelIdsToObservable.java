/*
 * Splits a list of channel ids into a stream of single ids so the caller can regroup them with
 * buffer; an empty list completes at once.
 */
package com.rensarex.toptube.youtube.repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class ChannelIdsToObservable implements Function<List<String>, Observable<String>> {

    @Override
    public final Observable<String> apply(List<String> channelIds) {
        return Observable.fromIterable(channelIds);
    }
    public static final ChannelIdsToObservable INSTANCE=new ChannelIdsToObservable();
}
