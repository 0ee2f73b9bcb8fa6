/*
 * Stand-in for Play services' GoogleAuthUtil (play-services-auth), which google-api-client's
 * GoogleAccountCredential calls for OAuth2 tokens. The token is the local one that the YouTube
 * stand-in accepts: "local-token:" + the account name.
 */
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
  private GoogleAuthUtil() {
  }

  /**
   * Ignores scope and never throws, unlike Play services.
   */
  public static String getToken(Context context, String accountName, String scope)
      throws IOException, UserRecoverableAuthException, GoogleAuthException {
    return "local-token:" + accountName;
  }

  /** Local tokens are made from the account name, so there is nothing to clear. */
  public static void clearToken(Context context, String token)
      throws GooglePlayServicesAvailabilityException, GoogleAuthException, IOException {
  }
}
