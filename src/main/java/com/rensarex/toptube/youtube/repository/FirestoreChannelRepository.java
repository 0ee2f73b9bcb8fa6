/*
 * Serves channels from the API and from a Firestore-backed cache. A single channel comes straight
 * from the API. The regional list first reads the cache on an io thread and hands the result to
 * ChannelListCacheFallback, which decides whether to call the API. Static getters let the
 * package's helper classes reach the private fields.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Channel;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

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
    public Maybe<Channel> observeChannel(String channelId) {
        // Only the first item of the response is kept; a response with no items gives an empty
        // Maybe rather than an error.
        return youTubeApi.getChannel(channelId).subscribeOn(Schedulers.io()).flatMapMaybe(FirstChannelMapper.INSTANCE);
    }

    @Override
    public Single<List<Channel>> observeChannelList(String regionCode) {
        Timber.d(("observeChannelListOnce regionCode: " + regionCode));
        return Single.fromCallable(new FirestoreChannelListLoader(this, regionCode)).subscribeOn(Schedulers.io()).onErrorReturn(ChannelListErrorFallback.INSTANCE).flatMap(new ChannelListCacheFallback(this, regionCode));
    }


}
