package app.resources.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.rensarex.youtubermoa.R;

import timber.log.Timber;

/**
 * Handles Back on the main screen: a dialog asks whether to leave the app, offers the store page
 * (to review or update the app) and, once enabled and loaded, shows the back-press ad.
 */
public class UpdateChecker {

    private final Activity activity;
    private final String storeUri;

    private boolean adEnabled;
    private View adView;

    public UpdateChecker(Activity activity, String storeUri) {
        this.activity = activity;
        this.storeUri = storeUri;
    }

    /**
     * Nothing in this class turns the ad off again once it is enabled.
     */
    public void enableAd() {
        adEnabled = true;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    /**
     * Builds a new dialog on every press. Exit finishes the activity, Review opens the store and
     * Cancel only closes the dialog.
     */
    public void handleBackPress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(R.string.msg_exit_comfirm_message)
                .setPositiveButton(R.string.label_exit, (dialog, which) -> activity.finish())
                .setNeutralButton(R.string.label_review, (dialog, which) -> openStore(activity, storeUri))
                .setNegativeButton(android.R.string.cancel, null);

        // The dialog shows without the ad unless the ad is both enabled and already set.
        if (adEnabled && adView != null) {
            // the ad view stays in the last dialog that showed it
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // A view can have only one parent, so the detach above must come before this.
            builder.setView(adView);
        }
        builder.show();
    }

    /** Opens the app's page in the store app. */
    public static void openStore(Activity activity, String storeUri) {
        // Without an app for the store URI, the failure is logged and the user stays on the
        // dialog.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }
}
