/*
 * Test-only copy of the sign-in stand-in's GoogleAuthUtil (Play services auth), with only what
 * GoogleAccountCredential calls here. It goes when the sign-in stand-in's own copy is merged.
 */
package com.google.android.gms.auth;

import android.content.Context;

public final class GoogleAuthUtil {
  private GoogleAuthUtil() {
  }

  public static String getToken(Context context, String accountName, String scope) {
    return "local-token:" + accountName;
  }
}
