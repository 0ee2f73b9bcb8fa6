/* Test-only copy (see GoogleAuthUtil): the JVM loads it with GoogleAccountCredential. */
package com.google.android.gms.auth;

public class UserRecoverableAuthException extends GoogleAuthException {
  public UserRecoverableAuthException(String message) {
    super(message);
  }
}
