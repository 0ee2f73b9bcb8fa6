/*
 * Stand-in for Koin 1.0's startKoin for Android (org.koin.android.ext.android.ComponentCallbacksExtKt):
 * makes a container, registers the android Context (and Application) as a Single, loads the modules'
 * definitions and makes it the started container. Extra properties and koin.properties (mask 12, the
 * only call) are not supported.
 */
package org.koin.android.ext.android;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.KoinContext;
import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

public final class ComponentCallbacksExtKt {
  private ComponentCallbacksExtKt() {
  }

  /** startKoin with Kotlin's default arguments (receiver, androidContext, modules, extraProperties, loadPropertiesFromFile, logger, mask, marker) */
  public static KoinContext startKoin(ComponentCallbacks receiver, Context androidContext,
      List<Function1<KoinContext, ModuleDefinition>> modules, Map<String, Object> extraProperties,
      boolean loadPropertiesFromFile, AndroidLogger logger, int mask, Object marker) {
    KoinContext koinContext = new KoinContext();
    BeanDefinition<Context> context = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(Context.class), null,
        null, Kind.Single, false, false, null, parameters -> androidContext, 140, null);
    if (androidContext instanceof Application) {
      context.bind(Reflection.getOrCreateKotlinClass(Application.class));
    }
    koinContext.getInstanceRegistry().declare(context);
    for (Function1<KoinContext, ModuleDefinition> module : modules) {
      for (BeanDefinition<?> definition : module.invoke(koinContext).getDefinitions()) {
        logger.debug("declare " + definition.getTypes());
        koinContext.getInstanceRegistry().declare(definition);
      }
    }
    logger.info("started with " + koinContext.getInstanceRegistry().size() + " types");
    KoinContext.setStarted(koinContext);
    return koinContext;
  }
}
