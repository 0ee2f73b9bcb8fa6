/*
 * Dialog with a transparent background and an animated image; the frame animation runs while the
 * dialog is showing and stops when it is dismissed.
 */
package com.rensarex.toptube;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.rensarex.youtubermoa.R;

public class LoadingDialog extends Dialog {
  private AnimationDrawable loadingAnimation;

  @Override public void show() {
    super.show();
    // loadingAnimation stays null until onCreate. Dialog.show runs onCreate on the first show, so
    // the animation is started only after super.show.
    if (this.loadingAnimation != null) {
      this.loadingAnimation.start();
    }

  }

  @Override public void dismiss() {
    // The animation is stopped before super.dismiss; it is still null if the dialog was never
    // shown.
    if (this.loadingAnimation != null) {
      this.loadingAnimation.stop();
    }

    super.dismiss();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setCancelable(true);
    if (this.getWindow() != null) {
      this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    this.setContentView(R.layout.dialog_loading);
    ImageView loadingView = this.findViewById(R.id.loading_animation);
    // The image's background must be an AnimationDrawable, otherwise this cast throws.
    this.loadingAnimation = (AnimationDrawable)loadingView.getBackground();
  }

  public LoadingDialog(Context context) {
    super(context);
  }
}
