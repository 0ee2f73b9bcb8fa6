/*
 * Success callback that accepts an emitted subscription and does nothing with it; it holds no
 * state, so one shared instance serves every caller.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import com.google.api.services.youtube.model.Subscription;

final class EmptySubscriptionConsumer implements Consumer<Subscription> {

    public static final EmptySubscriptionConsumer INSTANCE = new EmptySubscriptionConsumer();

    @Override
    public final void accept(Subscription subscription) {
        // The result is ignored.
    }
}
