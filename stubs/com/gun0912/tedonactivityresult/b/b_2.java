/*
 * Stand-in for TedOnActivityResult's ActivityResult (com.gun0912.tedonactivityresult.model),
 * under the obfuscated name its callers use: a() = getData(), b() = getResultCode().
 */
package com.gun0912.tedonactivityresult.b;

import android.content.Intent;

public final class b_2 {
  private final int resultCode;
  private final Intent data;

  public b_2(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  public Intent a() {
    return data;
  }

  public int b() {
    return resultCode;
  }
}
