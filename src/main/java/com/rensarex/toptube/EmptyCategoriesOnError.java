package com.rensarex.toptube;

import io.reactivex.functions.Consumer;

final class EmptyCategoriesOnError<T> implements Consumer<Throwable> {

  final androidx.lifecycle.o liveData;

  EmptyCategoriesOnError(androidx.lifecycle.o liveData) {
    this.liveData = liveData;
  }

  @Override public final void accept(Throwable it) {
    h.a.b_2.b(it);
    // Falls back to an empty category list
    this.liveData.b(e.a.h_2.a());
  }
}
