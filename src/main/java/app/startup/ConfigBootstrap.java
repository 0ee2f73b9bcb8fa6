/*
 * Forwards both arguments unchanged to RemoteConfigHelper.configure, which does all the work.
 */
package app.startup;

import app.config.RemoteConfigHelper;

public class ConfigBootstrap {
  public static void configure(boolean developmentMode, int defaultsRes) {
    RemoteConfigHelper.configure(developmentMode, defaultsRes);
  }
}
