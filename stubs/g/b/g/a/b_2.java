/* Stand-in for Koin 1.0's KoinJavaComponent.inject(Class) (org.koin.java.standalone): resolves lazily from the started container. */
package g.b.g.a;

import g.b.c.b.k;
import g.b.c.c.c_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class b_2 {
  private b_2() {
  }

  /** inject(Class) */
  public static <T> Lazy<T> a(Class<T> clazz) {
    return LazyKt.lazy(() -> g.b.c.c_2.getStarted().a().<T>a(
        new k("", Reflection.getOrCreateKotlinClass(clazz), null, c_2.a())));
  }
}
