/*
 * Stand-in for Play services' GoogleApiAvailability (play-services-base). Play services count as
 * available (ConnectionResult.SUCCESS) unless setStatus gives another ConnectionResult code.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
  private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  private volatile int status = ConnectionResult.SUCCESS;

  public static GoogleApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isGooglePlayServicesAvailable(Context context) {
    return status;
  }

  /** The stand-in's switch (tests): the code isGooglePlayServicesAvailable answers from now on. */
  public void setStatus(int status) {
    this.status = status;
  }
}
