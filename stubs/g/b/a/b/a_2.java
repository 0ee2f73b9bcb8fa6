/* Stand-in for Koin 1.0's AndroidLogger (org.koin.android.logger.AndroidLogger): logs to logcat. */
package g.b.a.b;

import android.util.Log;

public class a_2 {
  private static final String TAG = "[Koin]";

  private final boolean showDebug;

  public a_2(boolean showDebug) {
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
