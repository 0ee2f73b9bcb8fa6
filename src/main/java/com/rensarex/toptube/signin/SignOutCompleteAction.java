package com.rensarex.toptube.signin;

import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.functions.Action;
import kotlin.TuplesKt;
import timber.log.Timber;

final class SignOutCompleteAction implements Action {

    final GoogleAuthManager manager;

    SignOutCompleteAction(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Timber.d("sign out success");
        GoogleAuthManager.getStateSubject(this.manager).onNext(TuplesKt.to(false, null));

        GoogleApiClient apiClient = GoogleAuthManager.getApiClient(this.manager);
        apiClient.disconnect();
    }
}
