/*
 * Stand-in for SettingTextItem of the maker's UI kit (com.fastdeveloperkit.uikit): a row of the
 * settings screen, a title with an optional content line under it; the owner sets its click
 * listener.
 */
package com.fastdeveloperkit.uikit.uitemplate.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rensarex.youtubermoa.R;

public class SettingTextItem extends FrameLayout {
  private final TextView title;
  private final TextView content;

  public SettingTextItem(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.setting_text_item, this, true);
    title = findViewById(R.id.setting_text_item_title);
    content = findViewById(R.id.setting_text_item_content);
  }

  public void setTitle(String text) {
    title.setText(text);
  }

  /** The line under the title; shown only when there is one. */
  public void setContent(String text) {
    content.setText(text);
    content.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
