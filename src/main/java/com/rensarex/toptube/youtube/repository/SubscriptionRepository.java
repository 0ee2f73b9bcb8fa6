package com.rensarex.toptube.youtube.repository;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.Subscription;

public abstract interface SubscriptionRepository {
    public abstract d.c.o<String> observeDeletedSubscriptionIds();

    d.c.o<b.n.p<Subscription>> observeSubscriptions(int pageSize, GoogleAccountCredential credential);

    public abstract d.c.v<String> deleteSubscription(String channelId, GoogleAccountCredential credential);

    public abstract d.c.v<Subscription> getSubscription(String channelId, GoogleAccountCredential credential);
}
