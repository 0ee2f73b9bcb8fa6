package com.rensarex.toptube.signin;

import com.google.android.gms.common.api.GoogleApiClient;

final class SignOutErrorConsumer<T> implements d.c.d.f_2<Throwable> {
    final GoogleAuthManager manager;

    SignOutErrorConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Throwable error) {
        h.a.b_2.b(error);

        GoogleApiClient apiClient = GoogleAuthManager.getApiClient(this.manager);
        apiClient.disconnect();
    }
}
