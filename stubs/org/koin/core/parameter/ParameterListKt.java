/* Stand-in for Koin 1.0's ParameterListKt (org.koin.core.parameter): emptyParameterDefinition() and parametersOf(...). */
package org.koin.core.parameter;

import kotlin.jvm.functions.Function0;

public final class ParameterListKt {
  private ParameterListKt() {
  }

  public static Function0<ParameterList> emptyParameterDefinition() {
    return () -> new ParameterList();
  }

  public static ParameterList parametersOf(Object... values) {
    return new ParameterList(values);
  }
}
