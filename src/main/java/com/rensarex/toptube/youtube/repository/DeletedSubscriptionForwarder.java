/*
 * After an unsubscribe succeeds, pushes the emitted string into the repository's
 * deleted-subscription subject so observers of observeDeletedSubscriptionIds receive it.
 */
package com.rensarex.toptube.youtube.repository;

import io.reactivex.functions.Consumer;

final class DeletedSubscriptionForwarder implements Consumer<String> {
    final SubscriptionRepositoryImpl repository;

    DeletedSubscriptionForwarder(SubscriptionRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(String subscriptionId) {
        SubscriptionRepositoryImpl.getDeletedSubscriptionSubject(this.repository).onNext(subscriptionId);
    }
}
