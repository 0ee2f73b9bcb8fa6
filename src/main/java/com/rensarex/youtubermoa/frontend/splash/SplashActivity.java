/*
 * Shows the app name, centred in large white text on the primary colour, then closes itself after
 * a fixed delay. onCreate builds that one view in code and posts finish on a main-looper Handler.
 * onDestroy clears the handler's queue, so a finish still pending for a destroyed instance never
 * runs. newIntent builds the Intent that starts it.
 */
package com.rensarex.youtubermoa.frontend.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.rensarex.youtubermoa.R;

/**
 * The splash shown over MainActivity while it starts: the app's name, for a moment.
 */
public class SplashActivity extends Activity {

    /**
     * Delay before finish in milliseconds: 1500 keeps the splash up for 1.5 seconds.
     */
    private static final long SPLASH_MILLIS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView nameView = new TextView(this);
        nameView.setGravity(Gravity.CENTER);
        // A plain number here is read as scaled pixels (sp), so it follows the user's font size.
        nameView.setTextSize(32);
        nameView.setTextColor(Color.WHITE);
        nameView.setBackgroundResource(R.color.colorPrimary);
        nameView.setText(R.string.app_name);
        setContentView(nameView);

        handler.postDelayed(this::finish, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed finish.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
