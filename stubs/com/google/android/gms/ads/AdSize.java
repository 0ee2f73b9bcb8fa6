/*
 * Stand-in for AdMob's AdSize (play-services-ads 17): an ad's size in dp.
 */
package com.google.android.gms.ads;

public final class AdSize {
  /** The 300x250 dp medium rectangle. */
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
