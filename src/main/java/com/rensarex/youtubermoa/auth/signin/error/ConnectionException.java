package com.rensarex.youtubermoa.auth.signin.error;

/**
 * Play services are not available, or GoogleApiClient could not connect (a ConnectionResult code).
 */
public class ConnectionException extends Exception {

    public ConnectionException(int resultCode) {
        // The code ends up only in the message; it is not kept as a field.
        super("Google Play services connection failed: " + resultCode);
    }
}
