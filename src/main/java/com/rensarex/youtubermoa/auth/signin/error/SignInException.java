package com.rensarex.youtubermoa.auth.signin.error;

/**
 * Sign-in or sign-out failed; the message is the Google sign-in status, if there is one.
 */
public class SignInException extends Exception {

    public SignInException() {
        super("Sign-in failed");
    }

    /**
     * The status becomes the message as given. A null status gives a null message.
     */
    public SignInException(String status) {
        super(status);
    }
}
