/*
 * Gives the launcher a LiveData signal saying where to go after startup. The signal comes from the
 * remote-config launcher-ad flag.
 */
package com.rensarex.toptube.frontend.launcher;

import androidx.lifecycle.LiveData;

import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LauncherViewModel extends AutoDisposeViewModel {

    public LauncherViewModel(RemoteConfigRepository remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        // The repository is held only by the lazy initializer. Nothing is fetched until
        // getLaunchDestinationSignal is first called.
        this.launchDestinationSignalDelegate = LazyKt.lazy(new LaunchDestinationLazy(this, remoteConfig));
    }

    /**
     * The first call starts the fetch, and later calls return the same LiveData.
     */
    public final LiveData<LaunchDestination> getLaunchDestinationSignal() {
        return (LiveData) this.launchDestinationSignalDelegate.getValue();
    }

    private final Lazy launchDestinationSignalDelegate;
}
