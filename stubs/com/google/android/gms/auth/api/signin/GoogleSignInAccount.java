/*
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the local account
 * (an e-mail address, no photo).
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

public class GoogleSignInAccount {
  private final String email;

  GoogleSignInAccount(String email) {
    this.email = email;
  }

  public String getEmail() {
    return email;
  }

  public Uri getPhotoUrl() {
    return null;
  }

  public Account getAccount() {
    return new Account(email, "com.google");
  }
}
