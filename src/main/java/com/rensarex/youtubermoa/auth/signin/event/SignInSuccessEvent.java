package com.rensarex.youtubermoa.auth.signin.event;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.rensarex.youtubermoa.event.UpdateEvent;

/**
 * Posted on EventBus when a sign-in (interactive or silent) succeeds.
 */
public class SignInSuccessEvent extends UpdateEvent {

    /**
     * The account that the sign-in returned, read by subscribers through getAccount.
     */
    private final GoogleSignInAccount account;

    public SignInSuccessEvent(GoogleSignInAccount account) {
        this.account = account;
    }

    public GoogleSignInAccount getAccount() {
        return account;
    }
}
