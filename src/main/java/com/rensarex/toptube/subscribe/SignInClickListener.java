/*
 * Handles the sign-in button inside the sign-in dialog. It watches the sign-in flag so the dialog
 * can close itself, then starts sign-in on the activity.
 */
package com.rensarex.toptube.subscribe;

import android.app.AlertDialog;
import android.view.View;

import androidx.core.app.ComponentActivity;

import com.rensarex.toptube.AppViewModel;

final class SignInClickListener
  implements View.OnClickListener
{
  final AppViewModel appViewModel;
  final ComponentActivity activity;
  final AlertDialog dialog;
  
  SignInClickListener(AppViewModel appViewModel, ComponentActivity activity, AlertDialog dialog)
  {
    this.appViewModel = appViewModel;
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Registered before signIn so the dialog closes when the flag turns true. Another observer,
    // tied to the activity lifecycle, is added on every click.
    appViewModel.isSignedIn().observe(activity, new DismissOnTrueObserver(this));
    appViewModel.signIn(activity);
  }
}
