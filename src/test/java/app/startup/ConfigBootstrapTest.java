/*
 * Checks that ConfigBootstrap.configure, given the defaults XML resource, leaves Firebase Remote
 * Config holding the expected values. It also checks that those values are already activated once
 * the main looper has drained.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.youtubermoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigBootstrapTest {
  @Test
  public void configureSetsTheDefaultsThenFetchesAndActivates() {
    // The plain Application named in @Config does no Firebase setup of its own, so the test
    // initialises FirebaseApp before configure reads Remote Config.
    FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    ConfigBootstrap.configure(true, R.xml.remote_config_defaults);
    shadowOf(Looper.getMainLooper()).idle(); // the fetch completes on the main thread

    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    // A boolean, a string and a long are read, so each typed getter sees the configured value.
    assertTrue(config.getBoolean("live_streams_enable"));
    assertEquals("PLnews", config.getString("playlist_id_news"));
    assertEquals("", config.getString("playlist_id_news_science"));
    assertEquals(1L, config.getLong("min_version"));
    // activateFetched returns false when nothing fetched is still waiting to be activated, so
    // false shows that configure has already activated the fetch.
    assertFalse("already activated", config.activateFetched());
  }
}
