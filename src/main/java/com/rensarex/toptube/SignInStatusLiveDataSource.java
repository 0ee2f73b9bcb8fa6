package com.rensarex.toptube;

import com.rensarex.toptube.signin.GoogleAuthManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignInStatusLiveDataSource
    extends Lambda<androidx.lifecycle.o<Boolean>>
    implements Function0<androidx.lifecycle.o<Boolean>> {

  final AppViewModel viewModel;

  SignInStatusLiveDataSource(AppViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override public final androidx.lifecycle.o<Boolean> invoke() {
    androidx.lifecycle.o<Boolean> liveData = new androidx.lifecycle.o<>();

    GoogleAuthManager googleAuthApi =
        AppViewModel.getGoogleAuthApi(this.viewModel);
    d.c.o signInUpdates = googleAuthApi.observeState()
        .d(SignedInFilter.INSTANCE)
        .a(AndroidSchedulers.mainThread());
    this.viewModel.bindUntilCleared(signInUpdates)
        .a(new SignInStateObserver(liveData), ErrorLogger.INSTANCE);

    return liveData;
  }
}
