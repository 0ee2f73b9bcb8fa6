/*
 * Builds the LiveData that tells the launcher where to go. It reads the launcher-ad flag from
 * remote config, maps it to a LaunchDestination, and moves the result to the main thread. The
 * value is then posted into LiveData, and errors are logged. It runs once, lazily, through
 * LauncherViewModel's getLaunchDestinationSignal.
 */
package com.rensarex.toptube.frontend.launcher;

import androidx.lifecycle.MutableLiveData;

import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LaunchDestinationLazy extends Lambda<MutableLiveData<LaunchDestination>> implements Function0<MutableLiveData<LaunchDestination>> {
    final RemoteConfigRepository remoteConfig;
    final LauncherViewModel viewModel;

    LaunchDestinationLazy(LauncherViewModel viewModel, RemoteConfigRepository remoteConfig) {
        super(0);
        this.viewModel = viewModel;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final MutableLiveData<LaunchDestination> invoke() {
        // The LiveData is returned right away with no value. If the Single fails, it never gets a
        // value and no navigation is triggered.
        final MutableLiveData liveData = new MutableLiveData<LaunchDestination>();
        // observeOn main thread must come after the map so that DestinationConsumer's setValue
        // runs on the main thread.
        Single destination = this.remoteConfig.isLauncherAdEnabled()
                .map(DestinationMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());

        // The Single is passed through the view model's bindUntilCleared before it is subscribed
        // to.
        this.viewModel.bindUntilCleared(destination)
                .subscribe(new DestinationConsumer(liveData), RemoteErrorLogger.INSTANCE);
        return liveData;
    }
}
