/* Test-only copy (see GoogleAuthUtil): the JVM loads it with GoogleAccountCredential. */
package com.google.android.gms.auth;

public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
  public GooglePlayServicesAvailabilityException(String message) {
    super(message);
  }
}
