/*
 * Builds the LiveData that carries the interstitial ad unit id for the launcher. It reads the id
 * once from remote config as a Single and moves the result to the main thread. The value then goes
 * into the LiveData, and errors are logged. It is run lazily by LauncherAdViewModel, so the fetch
 * starts on the first call to getLauncherAdAdmobId.
 */
package com.rensarex.toptube.frontend.launcher;

import androidx.lifecycle.MutableLiveData;


import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdMessageLazy extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    final LauncherAdViewModel viewModel;

    AdMessageLazy(LauncherAdViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final MutableLiveData<String> invoke() {
        // The LiveData is returned straight away with no value. Observers get the id only when the
        // Single succeeds, and they get nothing if it fails.
        final MutableLiveData liveData = new MutableLiveData();
        // observeOn main thread is required because StringValueConsumer calls setValue, which must
        // run on the main thread.
        Single<String> adUnitId = LauncherAdViewModel.getRemoteConfig(this.viewModel).getInterstitialAdId()
                .observeOn(AndroidSchedulers.mainThread());
        // The subscription is passed through the view model's bindUntilCleared before subscribing.
        this.viewModel.bindUntilCleared(adUnitId)
                .subscribe(new StringValueConsumer(liveData), StartupErrorLogger.INSTANCE);
        return liveData;
    }
}
