/*
 * Application entry point. On create it installs the global RxJava error handler, initializes
 * Firebase and Remote Config defaults, and then starts Koin with the app modules. The Rx handler
 * is installed before the other steps, so errors that cannot be delivered while they run are
 * already routed through UncaughtErrorHandler.
 */
package com.rensarex.toptube;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.rensarex.toptube.di.AppModules;
import com.rensarex.youtubermoa.FeatureFlags;
import com.rensarex.youtubermoa.R;

import app.startup.ConfigBootstrap;

import io.reactivex.plugins.RxJavaPlugins;
import org.koin.android.ext.android.ComponentCallbacksExtKt;
import org.koin.android.logger.AndroidLogger;

public final class TopTubeApp extends MultiDexApplication {
  private final void initNoop() {
  }

  private final void initRxErrorHandler() {
    RxJavaPlugins.setErrorHandler(UncaughtErrorHandler.INSTANCE);
  }

  // Firebase, then Remote Config: the defaults at once, fetched values once activated
  private final void initFirebase() {
    FirebaseApp.initializeApp(this);
    ConfigBootstrap.configure(FeatureFlags.IS_DEBUG_ENABLED, R.xml.remote_config_defaults);
  }

  private final void initKoin() {
    // Koin starts last, after Firebase is initialized.
    ComponentCallbacksExtKt.startKoin(this, this, AppModules.getModules(), null, false,
        new AndroidLogger(false), 12, null);
  }

  @Override public void onCreate() {
    super.onCreate();
    this.initNoop();
    this.initRxErrorHandler();
    this.initFirebase();
    this.initKoin();
  }
}
