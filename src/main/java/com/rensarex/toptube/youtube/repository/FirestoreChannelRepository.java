package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

import java.util.List;

public final class FirestoreChannelRepository implements ChannelRepository {
    private final FirebaseFirestore firestore;
    private final YouTubeApi youTubeApi;

    public FirestoreChannelRepository(FirebaseFirestore firestore, YouTubeApi youTubeApi) {
        this.firestore = firestore;
        this.youTubeApi = youTubeApi;
    }

    public static final FirebaseFirestore getFirestore(FirestoreChannelRepository repository) {
        return repository.firestore;
    }

    public static final YouTubeApi getYouTubeApi(FirestoreChannelRepository repository) {
        return repository.youTubeApi;
    }

    @Override
    public d.c.k<Channel> observeChannel(String channelId) {
        d.c.k maybe= youTubeApi.getChannel(channelId).b(d.c.h.b_2.b()).b(FirstChannelMapper.INSTANCE);
        return maybe;
    }

    @Override
    public d.c.v<List<Channel>> observeChannelList(String regionCode) {
        h.a.b_2.a(("observeChannelListOnce regionCode: " + regionCode));
        d.c.v single= d.c.v.c(new FirestoreChannelListLoader(this, regionCode)).b(d.c.h.b_2.b()).e(ChannelListErrorFallback.INSTANCE).a(new ChannelListCacheFallback(this, regionCode));
        return single;
    }


}
