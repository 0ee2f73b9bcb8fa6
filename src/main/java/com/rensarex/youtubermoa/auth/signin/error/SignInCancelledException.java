package com.rensarex.youtubermoa.auth.signin.error;

/**
 * The user left the sign-in screen without signing in.
 */
public class SignInCancelledException extends Exception {

    public SignInCancelledException() {
        // A fixed message, with no status or cause attached.
        super("Sign-in cancelled");
    }
}
