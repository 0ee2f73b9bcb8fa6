/*
 * Each invoke builds a new LiveData that receives the native ad id read from the view model's
 * remote config, so callers observe the id instead of subscribing themselves.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdNativeIdLazy extends Lambda<MutableLiveData<String>>
        implements Function0<MutableLiveData<String>> {

    final AppViewModel viewModel;

    @Override
    public final MutableLiveData<String> invoke() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // Delivery moves to the main thread because LiveDataPostConsumer calls setValue, which
        // LiveData allows only there.
        Single<String> adId = AppViewModel.getRemoteConfig(viewModel).getAdAdmobNativeId()
                .observeOn(AndroidSchedulers.mainThread());
        // On error the failure is logged at debug level and the LiveData never gets a value.
        viewModel.bindUntilCleared(adId).subscribe(new LiveDataPostConsumer(liveData), ErrorConsumer.INSTANCE);
        return liveData;
    }

    AdNativeIdLazy(AppViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
