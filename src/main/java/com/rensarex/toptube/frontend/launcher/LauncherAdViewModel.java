package com.rensarex.toptube.frontend.launcher;

import androidx.lifecycle.LiveData;

import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LauncherAdViewModel extends AutoDisposeViewModel {

    public LauncherAdViewModel(RemoteConfigRepository remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
        this.launcherAdAdmobIdDelegate = LazyKt.lazy(new AdMessageLazy(this));
    }

    public final LiveData<String> getLauncherAdAdmobId() {
        Lazy delegate = this.launcherAdAdmobIdDelegate;
        KProperty property = $$delegatedProperties[0];
        return (LiveData) delegate.getValue();
    }

    public static final RemoteConfigRepository getRemoteConfig(LauncherAdViewModel viewModel) {
        return viewModel.remoteConfig;
    }

    private final RemoteConfigRepository remoteConfig;
    private final Lazy launcherAdAdmobIdDelegate;

    static final KProperty[] $$delegatedProperties
            = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LauncherAdViewModel.class),
                                    "launcherAdAdmobId", "getLauncherAdAdmobId()Landroidx/lifecycle/LiveData;"))};
}
