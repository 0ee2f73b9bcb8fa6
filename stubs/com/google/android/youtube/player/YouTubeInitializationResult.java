/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult: why a player could
 * not be initialised. The stand-in player fails only for a missing developer (API) key, which
 * the user cannot fix. Obfuscated names kept as the app calls them: g() = isUserRecoverableError,
 * a(Activity, int) = getErrorDialog.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
  DEVELOPER_KEY_INVALID(false);

  private final boolean userRecoverable;

  YouTubeInitializationResult(boolean userRecoverable) {
    this.userRecoverable = userRecoverable;
  }

  /** isUserRecoverableError(): whether getErrorDialog can help the user fix the error. */
  public boolean g() {
    return userRecoverable;
  }

  /**
   * getErrorDialog(activity, requestCode): a dialog that sends the user to install or update the
   * YouTube app; the result comes back to the activity's onActivityResult with requestCode.
   */
  public Dialog a(Activity activity, int requestCode) {
    return new AlertDialog.Builder(activity)
        .setMessage(name())
        .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivityForResult(
            new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.youtube")), requestCode))
        .setNegativeButton(android.R.string.cancel, null)
        .create();
  }
}
