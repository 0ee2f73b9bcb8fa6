/*
 * Stand-in for AdMob's MediaView (play-services-ads 17): the view a native ad's main image or
 * video plays in. The blank ads of the stand-in have no media, so it stays an empty frame.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
