package com.rensarex.youtubermoa.frontend.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Toast;

import c.a.d.a.d_2;
import c.g.a.f_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.YouTubeScopes;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.core.event.AppEventBus;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.youtube.api.YouTubeApiClient;

import d.c.a.b.b_2;

public class SubscriptionDialogs {

    public static Dialog createSignInDialog(final Activity activity, final f_2<GoogleSignInAccount> lifecycleProvider) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder.setMessage(String.format("%s\n%s", activity.getString(R.string.msg_sign_in_feature),
                activity.getString(R.string.msg_do_you_want_sign_in)));

        final SignInButton signInButton = new SignInButton(activity);

        alertDialogBuilder.setView(signInButton);

        final Dialog dialog = alertDialogBuilder.create();

        signInButton.setOnClickListener(v -> GoogleSignInManager.getInstance()
                    .signIn(activity)
                    .a(lifecycleProvider)
                    .b(d.c.h.b_2.b())
                    .a(b_2.a())
                    .a(account -> {
                        dialog.dismiss();
                    }, d_2::a));

        return dialog;
    }

    public static Dialog createSubscribeDialog(final Activity activity, final String title, final String channelId,
                                               final f_2<Subscription> lifecycleProvider) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(activity.getString(R.string.msg_do_you_want_subscribe, title));

        alertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            GoogleSignInManager.getInstance()
                    .silentSignIn()
                    .d(account -> GoogleSignInManager.createCredential(activity,
                            account, YouTubeScopes.YOUTUBE))
                    .a((GoogleAccountCredential credential) -> YouTubeApiClient.getInstance().subscribe(channelId, credential))
                    .a(lifecycleProvider)
                    .b(d.c.h.b_2.b())
                    .a(b_2.a())
                    .a(subscription -> {
                        AppEventBus.getInstance().post(new SubscribeEvent(subscription));
                        Toast.makeText(activity, activity.getString(R.string.msg_subscribe_success, title),
                                Toast.LENGTH_SHORT).show();
                    }, d_2::a);
        });

        alertDialogBuilder.setNegativeButton(android.R.string.no, null);

        return alertDialogBuilder.create();
    }

    public static Dialog createUnsubscribeDialog(final Activity activity, final String title, final String subscriptionId,
                                                 final f_2<String> lifecycleProvider) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(activity.getString(R.string.msg_do_you_want_unsubscribe, title));

        alertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            GoogleSignInManager.getInstance()
                    .silentSignIn()
                    .d(account -> GoogleSignInManager.createCredential(activity,
                            account, YouTubeScopes.YOUTUBE))
                    .a((GoogleAccountCredential credential) -> YouTubeApiClient.getInstance().unsubscribe(subscriptionId, credential))
                    .a(lifecycleProvider)
                    .b(d.c.h.b_2.b())
                    .a(b_2.a())
                    .a(removedId -> {
                        AppEventBus.getInstance().post(new UnsubscribeEvent(removedId));
                        Toast.makeText(activity, activity.getString(R.string.msg_unsubscribe_success, title),
                                Toast.LENGTH_SHORT).show();
                    }, d_2::a);
        });

        alertDialogBuilder.setNegativeButton(android.R.string.no, null);

        return alertDialogBuilder.create();
    }
}
