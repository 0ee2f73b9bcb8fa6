package com.rensarex.toptube;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SubscriptionIdErrorConsumer implements Consumer<Throwable> {
  public static final SubscriptionIdErrorConsumer INSTANCE = new SubscriptionIdErrorConsumer();

  @Override public final void accept(Throwable it) {
    Timber.e(it);
  }
}
