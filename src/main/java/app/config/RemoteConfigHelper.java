/*
 * Applies Remote Config settings and optional defaults, then starts a fetch and activates the
 * fetched values once it succeeds.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigHelper {
  public static void configure(boolean developmentMode, int defaultsRes) {
    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
      .setDeveloperModeEnabled(developmentMode)
      .build();
    FirebaseRemoteConfig.getInstance().setConfigSettings(settings);
    // A defaultsRes of 0 skips setting defaults.
    if (defaultsRes != 0)
      FirebaseRemoteConfig.getInstance().setDefaults(defaultsRes);
    // no cache expiration in development mode, one hour otherwise
    FirebaseRemoteConfig.getInstance().fetch(developmentMode ? 0L : 3600L)
      .addOnCompleteListener(task -> {
        // A failed fetch leaves the previously active values in place.
        if (task.isSuccessful())
          FirebaseRemoteConfig.getInstance().activateFetched();
      });
  }
}
