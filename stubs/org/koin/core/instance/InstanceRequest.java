/*
 * Stand-in for Koin 1.0's InstanceRequest (org.koin.core.instance.InstanceRequest): what to resolve
 * and the parameters for its definition. Definitions are found by type: every caller leaves the
 * name empty and the scope null.
 */
package org.koin.core.instance;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParameterList;

public class InstanceRequest {
  final String name;
  final KClass<?> clazz;
  final Function0<ParameterList> parameters;

  /**
   * The scope is dropped and the name is never read, so lookup is by type alone; Koin also matches
   * the name.
   */
  public InstanceRequest(String name, KClass<?> clazz, Object scope, Function0<ParameterList> parameters) {
    this.name = name;
    this.clazz = clazz;
    this.parameters = parameters;
  }
}
