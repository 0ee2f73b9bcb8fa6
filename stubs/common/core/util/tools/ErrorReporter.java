/*
 * Stand-in for ErrorReporter of the maker's private kit (common.core.util.tools): reports a
 * handled error. There is no crash-report service here, so the error goes to the log (Timber).
 */
package common.core.util.tools;

import timber.log.Timber;

public final class ErrorReporter {
  private ErrorReporter() {
  }

  public static void report(Throwable throwable) {
    Timber.e(throwable);
  }
}
