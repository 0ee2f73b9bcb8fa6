package com.rensarex.toptube.youtube.repository;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

public final class SubscriptionRepositoryImpl implements SubscriptionRepository {
    private final YouTubeApi youTubeApi;
    private final d.c.i.c_2<String> deletedSubscriptionSubject;

    @Override
    public d.c.o<String> observeDeletedSubscriptionIds() {
        return this.deletedSubscriptionSubject;
    }

    @Override
    public d.c.o<b.n.p<Subscription>> observeSubscriptions(int pageSize, GoogleAccountCredential credential) {
        d.c.o observable= d.c.o.a(new SubscriptionsPageFactory(this,pageSize, credential));
        return observable;
    }

    @Override
    public d.c.v<String> deleteSubscription(String channelId, GoogleAccountCredential credential) {
        d.c.v single=youTubeApi.unsubscribe(channelId, credential).a(new DeletedSubscriptionForwarder(this));
        return single;
    }

    @Override
    public d.c.v<Subscription> getSubscription(String channelId, GoogleAccountCredential credential) {
        return youTubeApi.subscribe(channelId, credential);
    }

    public SubscriptionRepositoryImpl(YouTubeApi youTubeApi) {
        this.youTubeApi = youTubeApi;
        d.c.i.c_2<String> subject = d.c.i.c_2.g();
        this.deletedSubscriptionSubject = subject;
    }



    public static final YouTubeApi getYouTubeApi(SubscriptionRepositoryImpl repository) {
        return repository.youTubeApi;
    }

    public static final d.c.i.c_2 getDeletedSubscriptionSubject(SubscriptionRepositoryImpl repository) {
        return repository.deletedSubscriptionSubject;
    }
}
