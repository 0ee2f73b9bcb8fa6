/*
 * Stand-in for DisplayUtils of the maker's private kit (common.core.util.tools): display unit
 * conversion.
 */
package common.core.util.tools;

import android.content.Context;

public final class DisplayUtils {
  private DisplayUtils() {
  }

  /** Converts dp to pixels for the context's display density. */
  public static int dpToPx(Context context, int dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
