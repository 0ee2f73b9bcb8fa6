package com.rensarex.toptube;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.rensarex.toptube.signin.GoogleAuthManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoogleAccountLiveDataSource
    extends Lambda<androidx.lifecycle.o<GoogleSignInAccount>>
    implements Function0<androidx.lifecycle.o<GoogleSignInAccount>> {

  final AppViewModel viewModel;

  GoogleAccountLiveDataSource(AppViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override public final androidx.lifecycle.o<GoogleSignInAccount> invoke() {
    androidx.lifecycle.o<GoogleSignInAccount> liveData =
        new androidx.lifecycle.o<>();

    GoogleAuthManager googleAuthApi = AppViewModel.getGoogleAuthApi(viewModel);
    d.c.o accountUpdates = googleAuthApi.observeState()
        .a(SignedInAccountFilter.INSTANCE)
        .d(GoogleSignInAccountMapper.INSTANCE)
        .a(AndroidSchedulers.mainThread());
    viewModel.bindUntilCleared(accountUpdates)
        .a(new GoogleAccountObserver(liveData),
            GoogleAccountErrorConsumer.INSTANCE);

    return liveData;
  }
}
