package com.rensarex.toptube.frontend.categorychannel;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelTopicDetails;

import java.util.List;

final class ChannelTopicFilter
    implements d.c.d.j<Channel> {

    final ChannelListMapper owner;

    ChannelTopicFilter(ChannelListMapper owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean test(Channel chanel) {
        e.d.b.i.b(chanel, "it");

        // An empty topic list lets every channel through.
        if (owner.owner.topicIds.length == 0) {
            return true;
        }
        ChannelTopicDetails topicDetails = chanel.getTopicDetails();
        e.d.b.i.a(topicDetails, "it.topicDetails");
        List<String> channelTopicIds = topicDetails.getTopicIds();
        e.d.b.i.a(channelTopicIds, "it.topicDetails.topicIds");
        for (String topicId : channelTopicIds) {
            if (e.a.b_2.a(owner.owner.topicIds, topicId)) {
                return true;
            }
        }
        return false;
    }
}
