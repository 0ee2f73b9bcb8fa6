package com.rensarex.toptube.youtube;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.youtube.remote.YouTubeRepository;
import com.rensarex.youtubermoa.R;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.youtube.YouTubeDataServer;

/** The YouTube client as the app's DI builds it, against the local YouTube and Firebase stand-ins. */
final class LocalServices {
  private LocalServices() {
  }

  /** Starts the stand-ins (with the data files' subscriptions) and builds the client. */
  static YouTubeRepository youTubeApi() {
    Application app = RuntimeEnvironment.getApplication();
    // Firebase has to be initialized before FirebaseRemoteConfig.getInstance() is called, both
    // here and in newYouTubeApi.
    FirebaseApp.initializeApp(app);
    FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults);
    YouTubeDataServer.start();
    // Reset after start puts the data files' subscriptions back, so a subscribe or delete in one
    // test cannot leak into the next.
    YouTubeDataServer.reset();
    return newYouTubeApi();
  }

  /** A client whose every request fails (its root URL names no API: 404). */
  static YouTubeRepository failingYouTubeApi() {
    String rootUrl = System.getProperty("youtube.rootUrl");
    // The client picks up this property as it is built, so the bad root URL is set only around
    // construction and is restored in finally even if building throws.
    System.setProperty("youtube.rootUrl", rootUrl + "nothing/");
    try {
      return newYouTubeApi();
    } finally {
      System.setProperty("youtube.rootUrl", rootUrl);
    }
  }

  private static YouTubeRepository newYouTubeApi() {
    Application app = RuntimeEnvironment.getApplication();
    return new YouTubeRepository(app.getString(R.string.app_name),
        new RemoteConfigRepository(FirebaseRemoteConfig.getInstance()));
  }

  /** The first item, delivered on the main thread as in the app (the test runs the main looper). */
  static <T> T first(Observable<T> source) {
    TestObserver<T> observer = source.test();
    // An error also ends the wait, so assertNoErrors reports the error instead of a timeout.
    awaitOnMainThread(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
    observer.assertNoErrors();
    return observer.values().get(0);
  }

  static void awaitOnMainThread(BooleanSupplier done) {
    // The wait is at most 1000 rounds of 10 ms, about 10 s, before the "timed out" assertion
    // fails.
    for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue("timed out", done.getAsBoolean());
  }
}
