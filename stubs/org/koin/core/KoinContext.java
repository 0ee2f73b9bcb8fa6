/*
 * Stand-in for Koin 1.0's KoinContext (org.koin.core.KoinContext): one container with its instance
 * registry. The container that startKoin made last is the started one, used by viewModelByClass and
 * KoinJavaComponent.inject (a new start replaces it, as each Robolectric test starts the app anew).
 */
package org.koin.core;

import org.koin.core.instance.InstanceRegistry;

public class KoinContext {
  private static KoinContext started;

  private final InstanceRegistry instanceRegistry = new InstanceRegistry();

  public InstanceRegistry getInstanceRegistry() {
    return instanceRegistry;
  }

  public static synchronized void setStarted(KoinContext koinContext) {
    started = koinContext;
  }

  public static synchronized KoinContext getStarted() {
    if (started == null) {
      throw new IllegalStateException("Koin is not started: call startKoin first");
    }
    return started;
  }
}
