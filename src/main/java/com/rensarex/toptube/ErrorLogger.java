package com.rensarex.toptube;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer<Throwable> {
  public static final ErrorLogger INSTANCE = new ErrorLogger<>();

  @Override public final void accept(Throwable it) {
    h.a.b_2.b(it);
  }
}
