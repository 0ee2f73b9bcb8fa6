/*
 * Builds three confirmation dialogs around Google sign-in and YouTube subscription calls. The
 * sign-in dialog offers a sign-in button and closes itself once an account arrives. On OK, the
 * subscribe and unsubscribe dialogs sign in silently and turn the account into a credential with
 * the YouTube scope. They then call the API and, on success, post a bus event and show a toast.
 * Each request runs on the io scheduler, is handled on the main thread, is bound to the caller's
 * lifecycle transformer and sends errors to ErrorReporter without telling the user.
 */
package com.rensarex.youtubermoa.frontend.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Toast;

import common.core.util.tools.ErrorReporter;
import com.trello.rxlifecycle3.LifecycleTransformer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.YouTubeScopes;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.event.EventBus;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.youtube.api.YouTubeApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubscriptionDialogs {

    /**
     * The caller's transformer is applied to the sign-in stream, so the caller decides when the
     * request is disposed.
     */
    public static Dialog createSignInDialog(final Activity activity, final LifecycleTransformer<GoogleSignInAccount> lifecycleTransformer) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        // Joins the feature message and the sign-in question on two lines.
        alertDialogBuilder.setMessage(String.format("%s\n%s", activity.getString(R.string.msg_sign_in_feature),
                activity.getString(R.string.msg_do_you_want_sign_in)));

        final SignInButton signInButton = new SignInButton(activity);

        alertDialogBuilder.setView(signInButton);

        // Created before the click listener is set so the listener can capture and dismiss this
        // dialog.
        final Dialog dialog = alertDialogBuilder.create();

        signInButton.setOnClickListener(v -> GoogleSignInManager.getInstance()
                    .signIn(activity)
                    .compose(lifecycleTransformer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(account -> {
                        // The account is not used here; reaching this callback only means sign-in
                        // succeeded.
                        dialog.dismiss();
                    }, ErrorReporter::report));

        return dialog;
    }

    public static Dialog createSubscribeDialog(final Activity activity, final String title, final String channelId,
                                               final LifecycleTransformer<Subscription> lifecycleTransformer) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(activity.getString(R.string.msg_do_you_want_subscribe, title));

        alertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // The credential is built only after silent sign-in yields an account, and the
            // subscribe call runs only with that credential; a failure at any step skips the event
            // and the toast.
            GoogleSignInManager.getInstance()
                    .silentSignIn()
                    .map(account -> GoogleSignInManager.createCredential(activity,
                            account, YouTubeScopes.YOUTUBE))
                    .flatMap((GoogleAccountCredential credential) -> YouTubeApiClient.getInstance().subscribe(channelId, credential))
                    .compose(lifecycleTransformer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscription -> {
                        // The event carries the Subscription returned by the API.
                        EventBus.getInstance().post(new SubscribeEvent(subscription));
                        Toast.makeText(activity, activity.getString(R.string.msg_subscribe_success, title),
                                Toast.LENGTH_SHORT).show();
                    }, ErrorReporter::report);
        });

        // A null listener means the button only closes the dialog.
        alertDialogBuilder.setNegativeButton(android.R.string.no, null);

        return alertDialogBuilder.create();
    }

    public static Dialog createUnsubscribeDialog(final Activity activity, final String title, final String subscriptionId,
                                                 final LifecycleTransformer<String> lifecycleTransformer) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(activity.getString(R.string.msg_do_you_want_unsubscribe, title));

        alertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            GoogleSignInManager.getInstance()
                    .silentSignIn()
                    .map(account -> GoogleSignInManager.createCredential(activity,
                            account, YouTubeScopes.YOUTUBE))
                    .flatMap((GoogleAccountCredential credential) -> YouTubeApiClient.getInstance().unsubscribe(subscriptionId, credential))
                    .compose(lifecycleTransformer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(removedId -> {
                        // Posts the id emitted by the unsubscribe call.
                        EventBus.getInstance().post(new UnsubscribeEvent(removedId));
                        Toast.makeText(activity, activity.getString(R.string.msg_unsubscribe_success, title),
                                Toast.LENGTH_SHORT).show();
                    }, ErrorReporter::report);
        });

        alertDialogBuilder.setNegativeButton(android.R.string.no, null);

        return alertDialogBuilder.create();
    }
}
