/*
 * Success consumer that writes each sign-in boolean into the LiveData; setValue needs the main
 * thread, which the source provides through observeOn.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

import io.reactivex.functions.Consumer;

final class SignInStateObserver implements Consumer<Boolean> {

  final MutableLiveData liveData;

  SignInStateObserver(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override public final void accept(Boolean signedIn) {
    this.liveData.setValue(signedIn);
  }
}
