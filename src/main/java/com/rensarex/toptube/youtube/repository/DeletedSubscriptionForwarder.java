package com.rensarex.toptube.youtube.repository;

final class DeletedSubscriptionForwarder<T> implements d.c.d.f_2<String> {
    final SubscriptionRepositoryImpl repository;

    DeletedSubscriptionForwarder(SubscriptionRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(String subscriptionId) {
        SubscriptionRepositoryImpl.getDeletedSubscriptionSubject(this.repository).a(subscriptionId);
    }
}
