/*
 * Gives the launcher the interstitial ad unit id from remote config as LiveData. The id is fetched
 * once, the first time getLauncherAdAdmobId is called.
 */
package com.rensarex.toptube.frontend.launcher;

import androidx.lifecycle.LiveData;

import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LauncherAdViewModel extends AutoDisposeViewModel {

    public LauncherAdViewModel(RemoteConfigRepository remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
        // This lazy runs AdMessageLazy only on first access. Later calls return the same LiveData,
        // and the fetch does not run again.
        this.launcherAdAdmobIdDelegate = LazyKt.lazy(new AdMessageLazy(this));
    }

    /**
     * The first call starts the remote-config fetch, and later calls reuse its result.
     */
    public final LiveData<String> getLauncherAdAdmobId() {
        return (LiveData) this.launcherAdAdmobIdDelegate.getValue();
    }

    /**
     * AdMessageLazy uses this accessor to reach the repository.
     */
    public static final RemoteConfigRepository getRemoteConfig(LauncherAdViewModel viewModel) {
        return viewModel.remoteConfig;
    }

    private final RemoteConfigRepository remoteConfig;
    private final Lazy launcherAdAdmobIdDelegate;

}
