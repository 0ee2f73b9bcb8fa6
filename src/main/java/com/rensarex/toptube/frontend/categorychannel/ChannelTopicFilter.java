/*
 * Decides for each channel whether it belongs to the requested topics, reading the topic ids held
 * by the loader through the mapper. A channel passes when any one of its own topic ids is in that
 * array.
 */
package com.rensarex.toptube.frontend.categorychannel;

import io.reactivex.functions.Predicate;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelTopicDetails;

import java.util.List;

final class ChannelTopicFilter
    implements Predicate<Channel> {

    final ChannelListMapper mapper;

    ChannelTopicFilter(ChannelListMapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final boolean test(Channel channel) {
        Intrinsics.checkParameterIsNotNull(channel, "it");

        // An empty topic list lets every channel through.
        if (mapper.loader.topicIds.length == 0) {
            return true;
        }
        ChannelTopicDetails topicDetails = channel.getTopicDetails();
        if (topicDetails == null) return false; // a channel without topics matches none
        List<String> channelTopicIds = topicDetails.getTopicIds();
        if (channelTopicIds == null) return false;
        // With requested ids ["a","b"], a channel tagged ["c","b"] passes on its second id, while
        // one tagged ["c"] runs out of ids and fails.
        for (String topicId : channelTopicIds) {
            // ArraysKt.contains scans the requested ids one by one and compares with equals.
            if (ArraysKt.contains(mapper.loader.topicIds, topicId)) {
                return true;
            }
        }
        return false;
    }
}
