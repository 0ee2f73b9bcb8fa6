/*
 * Stand-in for Koin 1.0's KoinContext (org.koin.core.KoinContext): one container with its instance
 * registry. The container that startKoin made last is the started one, used by viewModelByClass and
 * KoinJavaComponent.inject (a new start replaces it, as each Robolectric test starts the app anew).
 */
package g.b.c;

import g.b.c.b.InstanceRegistry;

public class c_2 {
  private static c_2 started;

  private final InstanceRegistry instanceRegistry = new InstanceRegistry();

  /** getInstanceRegistry() */
  public InstanceRegistry a() {
    return instanceRegistry;
  }

  public static synchronized void setStarted(c_2 koinContext) {
    started = koinContext;
  }

  public static synchronized c_2 getStarted() {
    if (started == null) {
      throw new IllegalStateException("Koin is not started: call startKoin first");
    }
    return started;
  }
}
