/*
 * Stand-in for Koin 1.0's module { } DSL (org.koin.dsl.module.ModuleKt.module). A module is a
 * function that, given the container, runs the module body on a new ModuleDefinition. Every caller
 * leaves path, createOnStart and override to their defaults (mask 7).
 */
package org.koin.dsl.module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.KoinContext;
import org.koin.dsl.context.ModuleDefinition;

public final class ModuleKt {
  private ModuleKt() {
  }

  /** module with Kotlin's default arguments (path, createOnStart, override, definition, mask, marker) */
  public static Function1<KoinContext, ModuleDefinition> module(String path, boolean createOnStart, boolean override,
      Function1<? super ModuleDefinition, Unit> definition, int mask, Object marker) {
    return koinContext -> {
      ModuleDefinition moduleDefinition = new ModuleDefinition(koinContext);
      definition.invoke(moduleDefinition);
      return moduleDefinition;
    };
  }
}
