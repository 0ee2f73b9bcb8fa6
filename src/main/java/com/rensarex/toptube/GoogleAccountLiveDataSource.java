/*
 * Lazy factory for AppViewModel's Google account LiveData, invoked once on first access. It
 * subscribes to the auth manager's state and keeps only states accepted by SignedInAccountFilter.
 * Each kept state is mapped to its account and delivered on the main thread into a new LiveData
 * until the view model is cleared.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.rensarex.toptube.signin.GoogleAuthManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoogleAccountLiveDataSource
    extends Lambda<MutableLiveData<GoogleSignInAccount>>
    implements Function0<MutableLiveData<GoogleSignInAccount>> {

  final AppViewModel viewModel;

  GoogleAccountLiveDataSource(AppViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override public final MutableLiveData<GoogleSignInAccount> invoke() {
    MutableLiveData<GoogleSignInAccount> liveData =
        new MutableLiveData<>();

    GoogleAuthManager googleAuthApi = AppViewModel.getGoogleAuthApi(viewModel);
    Observable accountUpdates = googleAuthApi.observeState()
        .filter(SignedInAccountFilter.INSTANCE)
        .map(GoogleSignInAccountMapper.INSTANCE)
        .observeOn(AndroidSchedulers.mainThread());
    // Errors, including ClearedException when the view model is cleared, are only logged, and the
    // LiveData keeps its last account.
    viewModel.bindUntilCleared(accountUpdates)
        .subscribe(new GoogleAccountObserver(liveData),
            ErrorLogConsumer.INSTANCE);

    return liveData;
  }
}
