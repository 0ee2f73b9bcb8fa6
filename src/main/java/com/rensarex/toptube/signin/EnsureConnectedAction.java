/*
 * Connects the manager's shared GoogleApiClient only when it is not already connected, blocking
 * the calling thread, and turns a failed connection into a ConnectionException; requestSignOut
 * runs it on an io thread before signing out.
 */
package com.rensarex.toptube.signin;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import com.rensarex.youtubermoa.auth.signin.error.ConnectionException;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Action;

/**
 * GoogleApiClientが未接続なら接続し, 接続結果を検証する.
 */
final class EnsureConnectedAction implements Action {

    final GoogleAuthManager manager;

    EnsureConnectedAction(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() throws ConnectionException {
        GoogleApiClient client = GoogleAuthManager.getApiClient(this.manager);
        if (client.isConnected() == false) {
            // blockingConnect must not run on the main thread; the 5000 ms timeout bounds the
            // wait, and a timed-out or failed attempt yields a non-success code that
            // checkResultCode throws on.
            ConnectionResult connectionResult = client.blockingConnect(5000L, TimeUnit.MILLISECONDS);
            GoogleAuthManager.checkResultCode(this.manager, connectionResult.getErrorCode());
        }
    }
}
