/*
 * List wrapper that installs a vertical LinearLayoutManager and a "no data" placeholder built in
 * code, whichever constructor is used. The placeholder is then handed to the base wrapper.
 * ChannelListFragment calls finishLoading on it after items are set.
 */
package com.rensarex.youtubermoa.frontend;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import common.core.util.tools.DisplayUtils;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerViewWrapper;
import com.rensarex.youtubermoa.R;

public class RecyclerViewWrapper extends BaseRecyclerViewWrapper {

  public RecyclerViewWrapper(Context context) {
    super(context);
    setUp();
  }

  public RecyclerViewWrapper(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUp();
  }

  public RecyclerViewWrapper(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setUp();
  }

  public RecyclerViewWrapper(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setUp();
  }

  private void setUp() {

    setLayoutManager(new LinearLayoutManager(getContext()));

    TextView placeHolder = new TextView(getContext());
    // The drawable goes in the top slot, so the image sits above the message. The 24dp gap between
    // them is converted to pixels.
    placeHolder.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_placeholder, 0, 0);
    placeHolder.setCompoundDrawablePadding(DisplayUtils.dpToPx(getContext(), 24));
    placeHolder.setText(R.string.msg_no_data);
    // This is an ARGB color with full alpha, a mid gray. The text size is in dip, so it scales
    // with screen density but not with the user's font-size setting.
    placeHolder.setTextColor(0xFF8B8B8B);
    placeHolder.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

    setEmptyPlaceHolder(placeHolder);
  }
}
