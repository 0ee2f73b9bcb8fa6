/*
 * Stand-in for Play services' PendingResult (play-services-base): the local sign-in stand-in
 * works at once, so the result is there when await is called.
 */
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
  private final R result;

  public PendingResult(R result) {
    this.result = result;
  }

  public R await(long time, TimeUnit unit) {
    return result;
  }
}
