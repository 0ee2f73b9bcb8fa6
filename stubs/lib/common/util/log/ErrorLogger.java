/* Stand-in for the maker's private kit lib.common: logs an error that the caller has handled. */
package lib.common.util.log;

import android.util.Log;

public final class ErrorLogger {
  private ErrorLogger() {
  }

  public static void log(Throwable error) {
    Log.w("ErrorLogger", error);
  }
}
