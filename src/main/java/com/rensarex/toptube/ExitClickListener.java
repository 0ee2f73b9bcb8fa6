/*
 * Exit-button handler for BackpressAdDialog that dismisses the dialog first and then finishes its
 * owning activity.
 */
package com.rensarex.toptube;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {

  final BackpressAdDialog dialog;

  ExitClickListener(BackpressAdDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View view) {
    this.dialog.dismiss();
    BackpressAdDialog.getActivity(this.dialog).finish();
  }
}
