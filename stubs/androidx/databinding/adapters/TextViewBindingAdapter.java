/*
 * Stand-in for TextViewBindingAdapter of androidx.databinding's adapters library (not on Maven
 * Central): the binding adapter of android:text.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
  private TextViewBindingAdapter() {
  }

  /** Sets the text unless the view already shows the same characters (null counts as empty). */
  public static void setText(TextView view, CharSequence text) {
    CharSequence newText = text == null ? "" : text;
    // Ignores spans, unlike the library's Spanned check.
    if (!TextUtils.equals(newText, view.getText())) {
      view.setText(newText);
    }
  }
}
