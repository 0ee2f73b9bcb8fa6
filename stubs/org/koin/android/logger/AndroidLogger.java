/* Stand-in for Koin 1.0's AndroidLogger (org.koin.android.logger.AndroidLogger): logs to logcat. */
package org.koin.android.logger;

import android.util.Log;

public class AndroidLogger {
  private static final String TAG = "[Koin]";

  private final boolean showDebug;

  public AndroidLogger(boolean showDebug) {
    this.showDebug = showDebug;
  }

  public void info(String message) {
    Log.i(TAG, message);
  }

  public void debug(String message) {
    if (showDebug) {
      Log.d(TAG, message);
    }
  }
}
