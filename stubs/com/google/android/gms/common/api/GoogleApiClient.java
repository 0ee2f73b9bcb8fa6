/*
 * Stand-in for Play services' GoogleApiClient (play-services-base). Connecting succeeds when the
 * GoogleApiAvailability stand-in reports Play services as available.
 */
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.concurrent.TimeUnit;

public class GoogleApiClient {
  private final Context context;
  private volatile boolean connected;

  GoogleApiClient(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public boolean isConnected() {
    return connected;
  }

  /**
   * The timeout and unit are ignored here, unlike the real call, which waits up to that long for
   * the Play services connection.
   */
  public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
    ConnectionResult result = new ConnectionResult(
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context));
    connected = result.isSuccess();
    return result;
  }

  public void disconnect() {
    connected = false;
  }

  public static final class Builder {
    private final Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public <O> Builder addApi(Api<O> api, O options) {
      return this;
    }

    public GoogleApiClient build() {
      return new GoogleApiClient(context);
    }
  }
}
