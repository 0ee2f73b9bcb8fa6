/*
 * Copies each account an Rx stream emits into a LiveData with setValue, so it must receive on the
 * main thread.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.functions.Consumer;

final class GoogleAccountObserver implements Consumer<GoogleSignInAccount> {
  final MutableLiveData<GoogleSignInAccount> liveData;

  GoogleAccountObserver(MutableLiveData<GoogleSignInAccount> liveData) {
    this.liveData = liveData;
  }

  @Override public final void accept(GoogleSignInAccount account) {
    this.liveData.setValue(account);
  }
}
