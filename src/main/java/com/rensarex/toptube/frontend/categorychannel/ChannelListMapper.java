/*
 * Turns the repository's channel list into a Single holding only the channels ChannelTopicFilter
 * accepts, in their original order. It is the flatMap step in ChannelListLoader.
 */
package com.rensarex.toptube.frontend.categorychannel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import com.google.api.services.youtube.model.Channel;

import io.reactivex.Single;

import java.util.List;

final class ChannelListMapper
    implements Function {

    final ChannelListLoader loader;

    ChannelListMapper(ChannelListLoader loader) {
        super();
        this.loader = loader;
    }

    public final Single<List<Channel>> apply(List<Channel> channelList) {
        Intrinsics.checkParameterIsNotNull(channelList, "channelList");
        // toList gathers the survivors into one list. An empty input, or one where nothing passes,
        // yields a Single of an empty list rather than an error.
        return Observable.fromIterable(channelList).filter(new ChannelTopicFilter(this)).toList();
    }

    // Untyped entry point of the raw interface.
    @Override
    public Object apply(Object channelList) {
        return apply((List) channelList);
    }
}
