/*
 * Shows a dialog whose content runs a frame animation while it is visible. onCreate inflates the
 * layout and takes the animation from the image's background, show starts it and dismiss stops it
 * before closing.
 */
package com.rensarex.youtubermoa.frontend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.rensarex.youtubermoa.R;

/**
 * 로딩 상태를 보여주기 위해 커스텀 다이얼로그
 */
public class LoadingDialog extends Dialog {

    private AnimationDrawable loadingAnimation;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }

        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(true);

        if (getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setContentView(R.layout.dialog_loading);

        ImageView loadingImageView = findViewById(R.id.loading_animation);
        // The image's background must be an AnimationDrawable or this cast throws.
        loadingAnimation = (AnimationDrawable) loadingImageView.getBackground();
    }

    @Override
    public void show() {
        // onCreate runs during the first show, so the animation exists only after super.show
        // returns.
        super.show();

        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
    }
}
