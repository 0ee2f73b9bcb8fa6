/*
 * Closes the sign-in dialog once the observed sign-in flag becomes true. False leaves the dialog
 * open.
 */
package com.rensarex.toptube.subscribe;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class DismissOnTrueObserver
  implements Observer<Boolean>
{
  final SignInClickListener owner;
  
  DismissOnTrueObserver(SignInClickListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onChanged(Boolean signedIn)
  {
    // A null flag throws here instead of being treated as signed out.
    Intrinsics.checkExpressionValueIsNotNull(signedIn, "it");
    if (signedIn.booleanValue()) {
      owner.dialog.dismiss();
    }
  }
}
