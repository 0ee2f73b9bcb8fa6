package com.rensarex.toptube;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

// The repository already announces the deleted subscription id; this only logs it.
final class SubscriptionIdConsumer implements Consumer<String> {
  /**
   * One shared instance. It holds no state, so any stream can use it.
   */
  public static final SubscriptionIdConsumer INSTANCE = new SubscriptionIdConsumer();

  @Override public final void accept(String subscriptionId) {
    Timber.d("unsubscribed " + subscriptionId);
  }
}
