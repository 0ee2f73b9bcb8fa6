package com.rensarex.toptube;

final class AdNativeIdLazy extends e.d.b.j<androidx.lifecycle.o<String>>
        implements e.d.a.a_2<androidx.lifecycle.o<String>> {

    final AppViewModel viewModel;

    @Override
    public final androidx.lifecycle.o<String> b() {
        androidx.lifecycle.o lifecycle = new androidx.lifecycle.o<>();
        d.c.v<String> remoteConfigGet = AppViewModel.getRemoteConfig(viewModel).a();
        d.c.v<String> remoteConfig = remoteConfigGet.a(d.c.a.b.b_2.a());
        e.d.b.i.a(remoteConfig, "remoteConfig.adAdmobNati\u2026dSchedulers.mainThread())");
        viewModel.subscribe(remoteConfig).a(new LiveDataPostConsumer(lifecycle), ErrorConsumer.INSTANCE);
        return lifecycle;
    }

    AdNativeIdLazy(AppViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
