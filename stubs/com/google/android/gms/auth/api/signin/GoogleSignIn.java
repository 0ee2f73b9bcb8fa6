/*
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth). The signed-in local account
 * is kept in the app's SharedPreferences, so it outlives a restart until sign-out.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

public final class GoogleSignIn {
  /** The account of the local sign-in stand-in. */
  static final String LOCAL_EMAIL = "user@localhost";
  /** The extra of the sign-in result Intent that names the account. */
  static final String EXTRA_EMAIL = "com.google.android.gms.signin.EMAIL";

  private static final String KEY_EMAIL = "email";

  private GoogleSignIn() {
  }

  public static GoogleSignInAccount getLastSignedInAccount(Context context) {
    String email = prefs(context).getString(KEY_EMAIL, null);
    return email == null ? null : new GoogleSignInAccount(email);
  }

  static void store(Context context, GoogleSignInAccount account) {
    prefs(context).edit().putString(KEY_EMAIL, account.getEmail()).commit();
  }

  static void clear(Context context) {
    prefs(context).edit().remove(KEY_EMAIL).commit();
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }
}
