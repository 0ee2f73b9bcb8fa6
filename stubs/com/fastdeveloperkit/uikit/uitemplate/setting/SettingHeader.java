/*
 * Stand-in for SettingHeader of the maker's UI kit (com.fastdeveloperkit.uikit): a section
 * header of the settings screen, a title with an optional icon before it.
 */
package com.fastdeveloperkit.uikit.uitemplate.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rensarex.youtubermoa.R;

public class SettingHeader extends FrameLayout {
  private final TextView title;

  public SettingHeader(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.setting_header, this, true);
    title = findViewById(R.id.setting_header_title);
  }

  public void setText(String text) {
    title.setText(text);
  }

  /** The icon shown before the title. */
  public void setDrawable(int drawableRes) {
    title.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
  }
}
