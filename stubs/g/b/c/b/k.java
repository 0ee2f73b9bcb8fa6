/*
 * Stand-in for Koin 1.0's InstanceRequest (org.koin.core.instance.InstanceRequest): what to resolve
 * and the parameters for its definition. Definitions are found by type: every caller leaves the
 * name empty and the scope null.
 */
package g.b.c.b;

import g.b.c.c.a_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class k {
  final String name;
  final KClass<?> clazz;
  final Function0<a_2> parameters;

  public k(String name, KClass<?> clazz, Object scope, Function0<a_2> parameters) {
    this.name = name;
    this.clazz = clazz;
    this.parameters = parameters;
  }
}
