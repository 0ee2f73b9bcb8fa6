package com.rensarex.toptube;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class GoogleAccountErrorConsumer implements Consumer<Throwable> {
  public static final GoogleAccountErrorConsumer INSTANCE = new GoogleAccountErrorConsumer();

  @Override public final void accept(Throwable it) {
    Timber.e(it);
  }
}
