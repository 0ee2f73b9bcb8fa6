package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdNativeIdLazy extends Lambda<MutableLiveData<String>>
        implements Function0<MutableLiveData<String>> {

    final AppViewModel viewModel;

    @Override
    public final MutableLiveData<String> invoke() {
        MutableLiveData lifecycle = new MutableLiveData<>();
        Single<String> remoteConfigGet = AppViewModel.getRemoteConfig(viewModel).getAdAdmobNativeId();
        Single<String> remoteConfig = remoteConfigGet.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(remoteConfig, "remoteConfig.adAdmobNati\u2026dSchedulers.mainThread())");
        viewModel.bindUntilCleared(remoteConfig).subscribe(new LiveDataPostConsumer(lifecycle), ErrorConsumer.INSTANCE);
        return lifecycle;
    }

    AdNativeIdLazy(AppViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
