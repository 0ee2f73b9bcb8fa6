/*
 * Stand-in for AdMob's AdRequest (play-services-ads 17): the request an ad load is made with.
 * There is no ad server here, so a request carries nothing; it keeps the error code the
 * stand-in loaders report for an empty ad unit id.
 */
package com.google.android.gms.ads;

public final class AdRequest {
  /** The ad unit id is missing or the request is otherwise invalid. */
  public static final int ERROR_CODE_INVALID_REQUEST = 1;

  private AdRequest() {
  }

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
