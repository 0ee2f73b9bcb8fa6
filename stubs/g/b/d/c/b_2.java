/*
 * Stand-in for Koin 1.0's module { } DSL (org.koin.dsl.module.ModuleKt.module). A module is a
 * function that, given the container, runs the module body on a new ModuleDefinition. Every caller
 * leaves path, createOnStart and override to their defaults (mask 7).
 */
package g.b.d.c;

import g.b.d.a.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 {
  private b_2() {
  }

  /** module$default(path, createOnStart, override, definition, mask, marker) */
  public static Function1<g.b.c.c_2, a_2> a(String path, boolean createOnStart, boolean override,
      Function1<? super a_2, Unit> definition, int mask, Object marker) {
    return koinContext -> {
      a_2 moduleDefinition = new a_2(koinContext);
      definition.invoke(moduleDefinition);
      return moduleDefinition;
    };
  }
}
