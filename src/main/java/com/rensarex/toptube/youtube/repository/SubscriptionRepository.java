/*
 * Contract for the user's subscriptions: a stream of deleted ids, a paged list of subscriptions, a
 * delete that yields an id, and a subscribe that yields the new subscription. The paged list,
 * delete and subscribe calls take the account credential.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.Subscription;

import androidx.paging.PagedList;

import io.reactivex.Observable;
import io.reactivex.Single;

public abstract interface SubscriptionRepository {
    public abstract Observable<String> observeDeletedSubscriptionIds();

    Observable<PagedList<Subscription>> observeSubscriptions(int pageSize, GoogleAccountCredential credential);

    public abstract Single<String> deleteSubscription(String subscriptionId, GoogleAccountCredential credential);

    public abstract Single<Subscription> subscribe(String channelId, GoogleAccountCredential credential);
}
