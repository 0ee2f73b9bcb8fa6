/*
 * Stand-in for Koin 1.0's startKoin for Android (org.koin.android.ext.android.ComponentCallbacksExtKt):
 * makes a container, registers the android Context (and Application) as a Single, loads the modules'
 * definitions and makes it the started container. Extra properties and koin.properties (mask 12, the
 * only call) are not supported.
 */
package g.b.a.a.a;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import g.b.c.c_2;
import g.b.d.b.b_2;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class a_2 {
  private a_2() {
  }

  /** startKoin$default(receiver, androidContext, modules, extraProperties, loadPropertiesFromFile, logger, mask, marker) */
  public static c_2 a(ComponentCallbacks receiver, Context androidContext, List<Function1<c_2, g.b.d.a.a_2>> modules,
      Map<String, Object> extraProperties, boolean loadPropertiesFromFile, g.b.a.b.a_2 logger, int mask,
      Object marker) {
    c_2 koinContext = new c_2();
    b_2<Context> context = new b_2<>("", Reflection.getOrCreateKotlinClass(Context.class), null, null,
        g.b.d.b.c_2.Single, false, false, null, parameters -> androidContext, 140, null);
    if (androidContext instanceof Application) {
      context.a(Reflection.getOrCreateKotlinClass(Application.class));
    }
    koinContext.a().declare(context);
    for (Function1<c_2, g.b.d.a.a_2> module : modules) {
      for (b_2<?> definition : module.invoke(koinContext).b()) {
        logger.debug("declare " + definition.getTypes());
        koinContext.a().declare(definition);
      }
    }
    logger.info("started with " + koinContext.a().size() + " types");
    c_2.setStarted(koinContext);
    return koinContext;
  }
}
