/* Stand-in for TedOnActivityResult's ActivityResult (com.gun0912.tedonactivityresult.model). */
package com.gun0912.tedonactivityresult.model;

import android.content.Intent;

public final class ActivityResult {
  private final int resultCode;
  private final Intent data;

  public ActivityResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  public Intent getData() {
    return data;
  }

  public int getResultCode() {
    return resultCode;
  }
}
