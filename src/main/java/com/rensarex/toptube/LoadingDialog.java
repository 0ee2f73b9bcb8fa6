package com.rensarex.toptube;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.rensarex.youtubermoa.R;

public class LoadingDialog extends Dialog {
  private AnimationDrawable loadingAnimation;

  @Override public void show() {
    super.show();
    AnimationDrawable animation = this.loadingAnimation;
    if (animation != null) {
      animation.start();
    }

  }

  @Override public void dismiss() {
    AnimationDrawable animation = this.loadingAnimation;
    if (animation != null) {
      animation.stop();
    }

    super.dismiss();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setCancelable(true);
    if (this.getWindow() != null) {
      this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    this.setContentView(R.layout.dialog_loading);
    ImageView loadingView = (ImageView)this.findViewById(R.id.loading_animation);
    this.loadingAnimation = (AnimationDrawable)loadingView.getBackground();
  }

  public LoadingDialog(Context context) {
    super(context);
  }
}
