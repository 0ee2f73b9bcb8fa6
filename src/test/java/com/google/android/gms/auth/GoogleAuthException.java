/* Test-only copy (see GoogleAuthUtil): the JVM loads it with GoogleAccountCredential. */
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
  public GoogleAuthException(String message) {
    super(message);
  }
}
