/*
 * Stand-in for SettingActivity of the maker's UI kit (com.fastdeveloperkit.uikit): a settings
 * screen that lists the views its opener built (headers, rows) from top to bottom, with Up to
 * go back. Views cannot travel in an Intent, so newIntent holds them here until the screen is
 * left for good (or a next newIntent replaces them).
 */
package com.fastdeveloperkit.uikit.uitemplate.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends AppCompatActivity {
  private static List<View> settingViews = new ArrayList<>();
  private List<View> shownViews;

  public static Intent newIntent(Context context, List<View> views) {
    settingViews = new ArrayList<>(views);
    return new Intent(context, SettingActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shownViews = settingViews;
    LinearLayout list = new LinearLayout(this);
    list.setOrientation(LinearLayout.VERTICAL);
    for (View view : shownViews) {
      // after a re-creation the views are still in the old screen
      if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
      list.addView(view, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    ScrollView scrollView = new ScrollView(this);
    scrollView.addView(list);
    setContentView(scrollView);
    if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }

  @Override
  protected void onDestroy() {
    if (isFinishing() && settingViews == shownViews) settingViews = new ArrayList<>();
    super.onDestroy();
  }
}
