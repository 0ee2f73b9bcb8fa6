package com.rensarex.youtubermoa;

/** Build switches. */
public final class FeatureFlags {
  /** Shows debug-only parts (subscribe buttons and subscriber counts); off in the shipped app. */
  public static final Boolean IS_DEBUG_ENABLED = false;

  /**
   * Holds only constants; it is never instantiated.
   */
  private FeatureFlags() {
  }
}
