package com.rensarex.toptube.frontend.categorychannel;

import io.reactivex.functions.Predicate;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelTopicDetails;

import java.util.List;

final class ChannelTopicFilter
    implements Predicate<Channel> {

    final ChannelListMapper owner;

    ChannelTopicFilter(ChannelListMapper owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean test(Channel chanel) {
        Intrinsics.checkParameterIsNotNull(chanel, "it");

        // An empty topic list lets every channel through.
        if (owner.owner.topicIds.length == 0) {
            return true;
        }
        ChannelTopicDetails topicDetails = chanel.getTopicDetails();
        if (topicDetails == null) return false; // a channel without topics matches none
        List<String> channelTopicIds = topicDetails.getTopicIds();
        if (channelTopicIds == null) return false;
        for (String topicId : channelTopicIds) {
            if (ArraysKt.contains(owner.owner.topicIds, topicId)) {
                return true;
            }
        }
        return false;
    }
}
