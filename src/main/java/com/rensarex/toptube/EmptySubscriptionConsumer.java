package com.rensarex.toptube;

import com.google.api.services.youtube.model.Subscription;

final class EmptySubscriptionConsumer<T> implements d.c.d.f_2<Subscription> {

    public static final EmptySubscriptionConsumer INSTANCE = new EmptySubscriptionConsumer();

    @Override
    public final void accept(Subscription it) {
        // The result is ignored.
    }
}
