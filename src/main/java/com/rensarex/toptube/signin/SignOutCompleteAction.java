package com.rensarex.toptube.signin;

import com.google.android.gms.common.api.GoogleApiClient;

final class SignOutCompleteAction implements d.c.d.a_2 {

    final GoogleAuthManager manager;

    SignOutCompleteAction(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        h.a.b_2.a("sign out success");
        GoogleAuthManager.getStateSubject(this.manager).a(e.l.a(false, null));

        GoogleApiClient apiClient = GoogleAuthManager.getApiClient(this.manager);
        apiClient.disconnect();
    }
}
