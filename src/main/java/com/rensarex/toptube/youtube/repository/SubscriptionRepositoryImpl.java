/*
 * Wraps the API for the user's subscriptions and broadcasts deletions. A successful unsubscribe
 * pushes its result into a shared subject that observeDeletedSubscriptionIds exposes. Listing goes
 * through a paging factory, and subscribing goes straight to the API.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

import androidx.paging.PagedList;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public final class SubscriptionRepositoryImpl implements SubscriptionRepository {
    private final YouTubeApi youTubeApi;
    /**
     * PublishSubject keeps no history: only observers subscribed when a delete succeeds receive
     * its id, and this class never completes the subject.
     */
    private final PublishSubject<String> deletedSubscriptionSubject;

    @Override
    public Observable<String> observeDeletedSubscriptionIds() {
        return this.deletedSubscriptionSubject;
    }

    @Override
    public Observable<PagedList<Subscription>> observeSubscriptions(int pageSize, GoogleAccountCredential credential) {
        // defer runs the factory once per subscriber, so each subscriber gets a fresh paged list
        // and data source.
        return Observable.defer(new SubscriptionsPageFactory(this,pageSize, credential));
    }

    @Override
    public Single<String> deleteSubscription(String subscriptionId, GoogleAccountCredential credential) {
        // The id is forwarded only on success, before the caller's own success handler runs; a
        // failed delete sends nothing to the subject.
        return youTubeApi.unsubscribe(subscriptionId, credential).doOnSuccess(new DeletedSubscriptionForwarder(this));
    }

    @Override
    public Single<Subscription> subscribe(String channelId, GoogleAccountCredential credential) {
        return youTubeApi.subscribe(channelId, credential);
    }

    public SubscriptionRepositoryImpl(YouTubeApi youTubeApi) {
        this.youTubeApi = youTubeApi;
        this.deletedSubscriptionSubject = PublishSubject.create();
    }



    public static final YouTubeApi getYouTubeApi(SubscriptionRepositoryImpl repository) {
        return repository.youTubeApi;
    }

    public static final PublishSubject getDeletedSubscriptionSubject(SubscriptionRepositoryImpl repository) {
        return repository.deletedSubscriptionSubject;
    }
}
