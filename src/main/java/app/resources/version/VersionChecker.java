package app.resources.version;

import android.app.Activity;
import android.app.AlertDialog;

import app.resources.update.UpdateChecker;

import com.rensarex.youtubermoa.R;

/**
 * Compares the app's version with the versions the app's remote config asks for: below the minimum
 * the user must update (or leave), below the recommended one the user is asked to.
 */
public class VersionChecker {

    /**
     * The minimum is checked first, so a version below both gets only the forced dialog. At or
     * above the recommended version, nothing is shown.
     */
    public static void checkVersion(Activity activity, String storeUri, String appName,
                                    int currentVersion, int minVersion, int recommendedVersion) {
        if (currentVersion < minVersion) {
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.msg_update_required, appName))
                    .setCancelable(false)
                    .setPositiveButton(R.string.label_update, (dialog, which) -> {
                        UpdateChecker.openStore(activity, storeUri);
                        // Finishes even if the store did not open. Both buttons end the activity
                        // and the dialog cannot be cancelled, so the app never runs on past it.
                        activity.finish();
                    })
                    .setNegativeButton(R.string.label_exit, (dialog, which) -> activity.finish())
                    .show();
        } else if (currentVersion < recommendedVersion) {
            // This dialog can be cancelled, and Later only closes it.
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.msg_update, appName))
                    .setPositiveButton(R.string.label_update, (dialog, which) -> UpdateChecker.openStore(activity, storeUri))
                    .setNegativeButton(R.string.label_later, null)
                    .show();
        }
    }
}
