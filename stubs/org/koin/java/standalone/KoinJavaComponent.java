/* Stand-in for Koin 1.0's KoinJavaComponent.inject(Class) (org.koin.java.standalone): resolves lazily from the started container. */
package org.koin.java.standalone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.KoinContext;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterListKt;

public final class KoinJavaComponent {
  private KoinJavaComponent() {
  }

  public static <T> Lazy<T> inject(Class<T> clazz) {
    return LazyKt.lazy(() -> KoinContext.getStarted().getInstanceRegistry().<T>resolve(
        new InstanceRequest("", Reflection.getOrCreateKotlinClass(clazz), null,
            ParameterListKt.emptyParameterDefinition())));
  }
}
