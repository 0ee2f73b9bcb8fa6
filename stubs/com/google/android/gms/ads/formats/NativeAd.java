/*
 * Stand-in for AdMob's NativeAd (play-services-ads 17): the base of the native ad formats, with
 * its Image asset.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
  /** An image asset of a native ad (the icon). */
  public abstract static class Image {
    public abstract Drawable getDrawable();
  }
}
