/*
 * Stand-in for Firebase Remote Config (firebase-config 17 API). There is no Remote Config server
 * here: values come from the defaults that the app sets (its res/xml defaults file), overridden
 * by the "server" values of the optional classpath file /data/remote-config.json, which fetch()
 * reads and activateFetched() makes active.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static final String SERVER_VALUES = "/data/remote-config.json";
  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private Map<String, String> fetched;
  private FirebaseRemoteConfigSettings settings =
      new FirebaseRemoteConfigSettings.Builder().build();

  /**
   * Unlike Firebase, which fails when the default FirebaseApp is not initialised, this stub needs
   * no FirebaseApp here.
   */
  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /**
   * The settings are stored but nothing here reads them, so developer mode changes nothing, unlike
   * Firebase, where it eases fetch throttling.
   */
  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
  }

  /** Reads a defaults file: {@code <defaultsMap><entry><key/><value/></entry>...</defaultsMap>}. */
  public void setDefaults(int resourceId) {
    Map<String, String> values = new HashMap<>();
    try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext()
        .getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
          event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) key = parser.getText().trim();
          else if ("value".equals(tag)) value = parser.getText().trim();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            values.put(key, value == null ? "" : value);
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Can't read the remote config defaults", e);
    }
    synchronized (this) {
      defaults.putAll(values);
    }
  }

  public void setDefaults(Map<String, Object> values) {
    synchronized (this) {
      for (Map.Entry<String, Object> entry : values.entrySet()) {
        defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
  }

  /**
   * cacheExpirationSeconds is ignored and the returned task is already complete, whereas Firebase
   * may serve a cached fetch and completes later.
   */
  public Task<Void> fetch(long cacheExpirationSeconds) {
    try {
      Map<String, String> values = new HashMap<>();
      InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(SERVER_VALUES);
      if (in != null) {
        try (InputStream stream = in) {
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          byte[] buffer = new byte[4096];
          for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
          JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
          for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.getString(key));
          }
        }
      }
      synchronized (this) {
        fetched = values;
      }
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  public synchronized boolean activateFetched() {
    if (fetched == null) return false;
    active.clear();
    active.putAll(fetched);
    fetched = null;
    return true;
  }

  private synchronized String value(String key) {
    if (active.containsKey(key)) return active.get(key);
    return defaults.get(key);
  }

  public String getString(String key) {
    String value = value(key);
    return value == null ? "" : value;
  }

  public boolean getBoolean(String key) {
    String value = value(key);
    return value != null && value.matches("(?i)1|true|t|yes|y|on");
  }

  public long getLong(String key) {
    String value = value(key);
    try {
      return value == null ? 0L : Long.parseLong(value);
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
