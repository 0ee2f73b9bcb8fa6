/*
 * Lazy factory for AppViewModel's isSignedIn LiveData, run once on first access. SignedInFilter is
 * used as a map here, turning each auth state pair into its boolean, so every state change emits
 * true or false. Values are delivered on the main thread into a new LiveData until the view model
 * is cleared, and errors are logged.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;

import com.rensarex.toptube.signin.GoogleAuthManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignInStatusLiveDataSource
    extends Lambda<MutableLiveData<Boolean>>
    implements Function0<MutableLiveData<Boolean>> {

  final AppViewModel viewModel;

  SignInStatusLiveDataSource(AppViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override public final MutableLiveData<Boolean> invoke() {
    MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    GoogleAuthManager googleAuthApi =
        AppViewModel.getGoogleAuthApi(this.viewModel);
    Observable signInUpdates = googleAuthApi.observeState()
        .map(SignedInFilter.INSTANCE)
        .observeOn(AndroidSchedulers.mainThread());
    this.viewModel.bindUntilCleared(signInUpdates)
        .subscribe(new SignInStateObserver(liveData), ErrorLogger.INSTANCE);

    return liveData;
  }
}
