package com.rensarex.toptube.frontend.launcher;

import androidx.lifecycle.MutableLiveData;

import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdMessageLazy extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    final LauncherAdViewModel viewModel;

    AdMessageLazy(LauncherAdViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final MutableLiveData<String> invoke() {
        final MutableLiveData liveData = new MutableLiveData();
        LauncherAdViewModel viewModel = this.viewModel;
        RemoteConfigRepository remoteConfig =
                LauncherAdViewModel.getRemoteConfig(this.viewModel);
        Single<String> source = remoteConfig.getInterstitialAdId()
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(source, "remoteConfig.adAdmonInte…dSchedulers.mainThread())");
        viewModel.bindUntilCleared(source)
                .subscribe(new StringValueConsumer(liveData), StartupErrorLogger.INSTANCE);
        return liveData;
    }
}
