package com.rensarex.toptube;

import androidx.multidex.MultiDexApplication;

import com.rensarex.toptube.di.AppModules;

import io.reactivex.plugins.RxJavaPlugins;

public final class TopTubeApp extends MultiDexApplication {
  private final void initNoop() {
  }

  private final void initRxErrorHandler() {
    RxJavaPlugins.setErrorHandler(UncaughtErrorHandler.INSTANCE);
  }

  private final void initAds() {
    g.b.a.a.a.a_2.a(this, this, AppModules.getModules(), null, false,
        new g.b.a.b.a_2(false), 12, null);
  }

  @Override public void onCreate() {
    super.onCreate();
    this.initNoop();
    this.initRxErrorHandler();
    this.initAds();
  }
}
