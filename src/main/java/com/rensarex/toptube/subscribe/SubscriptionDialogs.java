/*
 * Builds three subscription alert dialogs without showing them: sign-in, subscribe and
 * unsubscribe. The sign-in dialog embeds a sign-in button whose listener starts sign-in and closes
 * the dialog once signed in. The other two put the channel title in the message and route OK to
 * the app view model with the channel id. Callers show the returned dialog.
 */
package com.rensarex.toptube.subscribe;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.core.app.ComponentActivity;

import com.google.android.gms.common.SignInButton;
import com.rensarex.toptube.AppViewModel;
import com.rensarex.youtubermoa.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDialogs
{
  /**
   * One shared instance, since the class holds no state.
   */
  public static final SubscriptionDialogs instance = new SubscriptionDialogs();
  
  private SubscriptionDialogs() {}
  
  public final Dialog createSignInDialog(ComponentActivity context, AppViewModel appViewModel)
  {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(appViewModel, "appViewModel");
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // Two string resources joined on separate lines: the feature note first, then the sign-in
    // question.
    String message = String.format("%s\n%s", context.getString(R.string.msg_sign_in_feature),
        context.getString(R.string.msg_do_you_want_sign_in));
    builder.setMessage(message);
    SignInButton signInButton = new SignInButton(context);
    builder.setView(signInButton);
    // The dialog is created before the button's listener is set, because the listener needs the
    // dialog in order to dismiss it later.
    AlertDialog dialog = builder.create();
    signInButton.setOnClickListener(new SignInClickListener(appViewModel, context, dialog));
    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
    return dialog;
  }
  
  public final Dialog createSubscribeDialog(ComponentActivity context, String title, String channelId, AppViewModel appViewModel)
  {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(channelId, "channelId");
    Intrinsics.checkParameterIsNotNull(appViewModel, "appViewModel");
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // The channel title fills the format argument of the subscribe message resource.
    builder.setMessage(context.getString(R.string.msg_do_you_want_subscribe, title));
    builder.setPositiveButton(android.R.string.ok, new SubscribeClickListener(appViewModel, channelId));
    // The No button has no listener, so it only closes the dialog.
    builder.setNegativeButton(android.R.string.no, null);
    AlertDialog dialog = builder.create();
    Intrinsics.checkExpressionValueIsNotNull(dialog, "builder.create()");
    return dialog;
  }
  
  public final Dialog createUnsubscribeDialog(ComponentActivity context, String title, String channelId, AppViewModel appViewModel)
  {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(channelId, "channelId");
    Intrinsics.checkParameterIsNotNull(appViewModel, "appViewModel");
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(context.getString(R.string.msg_do_you_want_unsubscribe, title));
    // Built the same way as the subscribe dialog, but OK unsubscribes instead.
    builder.setPositiveButton(android.R.string.ok, new UnsubscribeClickListener(appViewModel, channelId));
    builder.setNegativeButton(android.R.string.no, null);
    AlertDialog dialog = builder.create();
    Intrinsics.checkExpressionValueIsNotNull(dialog, "builder.create()");
    return dialog;
  }
}
