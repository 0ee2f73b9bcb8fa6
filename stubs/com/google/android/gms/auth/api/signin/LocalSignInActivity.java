/*
 * The sign-in stand-in's sign-in screen (play-services-auth shows Google's account chooser): it
 * signs the local account in at once and returns RESULT_OK with the account in its result Intent.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GoogleSignIn.store(this, new GoogleSignInAccount(GoogleSignIn.LOCAL_EMAIL));
    setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, GoogleSignIn.LOCAL_EMAIL));
    finish();
  }
}
