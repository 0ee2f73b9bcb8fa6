/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult: why a player could
 * not be initialised. The stand-in player fails only for a missing developer (API) key, which
 * the user cannot fix.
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

  /** Whether getErrorDialog can help the user fix the error. */
  public boolean isUserRecoverableError() {
    return userRecoverable;
  }

  /**
   * A dialog that sends the user to install or update the
   * YouTube app; the result comes back to the activity's onActivityResult with requestCode.
   */
  public Dialog getErrorDialog(Activity activity, int requestCode) {
    // The message is the constant's name here; the YouTube API shows readable text.
    return new AlertDialog.Builder(activity)
        .setMessage(name())
        .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivityForResult(
            new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.youtube")), requestCode))
        .setNegativeButton(android.R.string.cancel, null)
        .create();
  }
}
