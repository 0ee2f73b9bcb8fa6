/*
 * Stand-in for Play services' GoogleAuthException (play-services-auth), referenced by
 * google-api-client's GoogleAccountCredential.
 */
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
  public GoogleAuthException(String message) {
    super(message);
  }
}
