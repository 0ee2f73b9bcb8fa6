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

public final class LauncherViewModel extends AutoDisposeViewModel {

    public LauncherViewModel(RemoteConfigRepository remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        this.launchDestinationSignalDelegate = LazyKt.lazy(new LaunchDestinationLazy(this, remoteConfig));
    }

    public final LiveData<LaunchDestination> getLaunchDestinationSignal() {
        Lazy delegate = this.launchDestinationSignalDelegate;
        KProperty property = $$delegatedProperties[0];
        return (LiveData) delegate.getValue();
    }

    private final Lazy launchDestinationSignalDelegate;
    static final KProperty[] $$delegatedProperties
            = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LauncherViewModel.class),
                                    "launchDestinationSignal", "getLaunchDestinationSignal()Landroidx/lifecycle/LiveData;"))};
}
