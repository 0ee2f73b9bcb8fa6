package com.rensarex.toptube;

import io.reactivex.functions.Consumer;

final class SignInStateObserver<T> implements Consumer<Boolean> {

  final androidx.lifecycle.o liveData;

  SignInStateObserver(androidx.lifecycle.o liveData) {
    this.liveData = liveData;
  }

  @Override public final void accept(Boolean it) {
    this.liveData.b(it);
  }
}
