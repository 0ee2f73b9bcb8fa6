package com.rensarex.toptube.signin;

import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class SignOutErrorConsumer implements Consumer<Throwable> {
    final GoogleAuthManager manager;

    SignOutErrorConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);

        GoogleApiClient apiClient = GoogleAuthManager.getApiClient(this.manager);
        apiClient.disconnect();
    }
}
