/*
 * Stand-in for Google Sign-In's Auth entry point (play-services-auth): the sign-in API handle
 * that GoogleApiClient.Builder.addApi takes, and the local GoogleSignInApi.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.LocalSignInApi;
import com.google.android.gms.common.api.Api;

public final class Auth {
  public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();

  public static final GoogleSignInApi GoogleSignInApi = new LocalSignInApi();

  private Auth() {
  }
}
