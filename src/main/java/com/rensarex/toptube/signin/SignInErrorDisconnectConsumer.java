package com.rensarex.toptube.signin;

import com.google.android.gms.common.api.GoogleApiClient;

final class SignInErrorDisconnectConsumer<T> implements d.c.d.f_2<Throwable> {
    final GoogleAuthManager manager;

    SignInErrorDisconnectConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Throwable error) {
        h.a.b_2.b(error);
        GoogleAuthManager.getStateSubject(this.manager).a(e.l.a(false, null));

        GoogleApiClient apiClient = GoogleAuthManager.getApiClient(this.manager);
        apiClient.disconnect();
    }
}
