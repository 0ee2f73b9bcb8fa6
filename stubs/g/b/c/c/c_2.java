/*
 * Stand-in for Koin 1.0's ParameterListKt (org.koin.core.parameter): emptyParameterDefinition() and
 * parametersOf(...).
 */
package g.b.c.c;

import kotlin.jvm.functions.Function0;

public final class c_2 {
  private c_2() {
  }

  /** emptyParameterDefinition() */
  public static Function0<a_2> a() {
    return () -> new a_2();
  }

  /** parametersOf(vararg values) */
  public static a_2 a(Object... values) {
    return new a_2(values);
  }
}
