/*
 * Stateless shared error consumer that logs any stream error through Timber and does nothing else
 * with it.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

import io.reactivex.functions.Consumer;

final class ErrorLogger implements Consumer<Throwable> {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  @Override public final void accept(Throwable error) {
    Timber.e(error);
  }
}
