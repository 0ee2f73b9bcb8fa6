/*
 * Stand-in for Koin 1.0's androidContext() and androidApplication() (org.koin.android.ext.koin):
 * the Context that startKoin registered.
 */
package org.koin.android.ext.koin;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

public final class ModuleDefinitionExtKt {
  private ModuleDefinitionExtKt() {
  }

  public static Context androidContext(ModuleDefinition receiver) {
    return receiver.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("",
        Reflection.getOrCreateKotlinClass(Context.class), null, ParameterListKt.emptyParameterDefinition()));
  }

  public static Application androidApplication(ModuleDefinition receiver) {
    return receiver.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("",
        Reflection.getOrCreateKotlinClass(Application.class), null, ParameterListKt.emptyParameterDefinition()));
  }
}
