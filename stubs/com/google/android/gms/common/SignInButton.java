/*
 * Stand-in for Google Sign-In's SignInButton (play-services-base): a plain button labelled
 * "Sign in"; the dialogs set its click listener.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.widget.Button;

public final class SignInButton extends Button {
  public SignInButton(Context context) {
    super(context);
    setText("Sign in");
  }
}
