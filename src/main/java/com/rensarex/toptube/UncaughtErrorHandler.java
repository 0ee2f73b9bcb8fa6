/*
 * Global RxJava error handler that unwraps UndeliverableException and then sorts the cause by its
 * type.
 */
package com.rensarex.toptube;

import java.io.IOException;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

// Ignores I/O and interruption errors, forwards programming errors to the
// thread's uncaught exception handler and prints everything else.
final class UncaughtErrorHandler implements Consumer<Throwable> {
  public static final UncaughtErrorHandler INSTANCE = new UncaughtErrorHandler();

  @Override public final void accept(Throwable error) {
    Throwable throwable = error;
    if (error instanceof UndeliverableException) {
      // The wrapped cause decides the handling; for example, an UndeliverableException wrapping an
      // IOException is dropped.
      throwable = error.getCause();
    }

    if (!(throwable instanceof IOException)) {
      if (!(throwable instanceof InterruptedException)) {
        if (!(throwable instanceof NullPointerException) && !(throwable instanceof IllegalArgumentException) && !(throwable instanceof IllegalStateException)) {
          // getCause can return null, in which case nothing is printed.
          if (throwable != null) {
            throwable.printStackTrace();
          }
        } else {
          Thread thread = Thread.currentThread();
          // These three types reach the current thread's uncaught exception handler as if they had
          // been thrown normally.
          thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
        }
      }
    }
  }
}
