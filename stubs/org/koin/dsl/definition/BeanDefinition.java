/*
 * Stand-in for Koin 1.0's BeanDefinition (org.koin.dsl.definition.BeanDefinition): a type, the
 * extra types it is bound to, its Kind and the function that builds it from the parameters.
 * Every caller leaves the name empty and path, attributes, isEager and allowOverride off.
 */
package org.koin.dsl.definition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParameterList;

public class BeanDefinition<T> {
  private final List<KClass<?>> types = new ArrayList<>();
  private final Kind kind;
  private final Function1<? super ParameterList, ? extends T> definition;

  /** The Kotlin default-argument constructor; mask bit 4 = types take their default (none). */
  public BeanDefinition(String name, KClass<?> primaryType, List<KClass<?>> types, Object path, Kind kind,
      boolean isEager, boolean allowOverride, HashMap<String, Object> attributes,
      Function1<? super ParameterList, ? extends T> definition, int mask, Object marker) {
    this.types.add(primaryType);
    if ((mask & 4) == 0 && types != null) {
      this.types.addAll(types);
    }
    this.kind = kind;
    this.definition = definition;
  }

  /** The definition is also resolvable as that type. */
  public BeanDefinition<T> bind(KClass<?> clazz) {
    types.add(clazz);
    return this;
  }

  public List<KClass<?>> getTypes() {
    return types;
  }

  public Kind getKind() {
    return kind;
  }

  public T create(ParameterList parameters) {
    return definition.invoke(parameters);
  }
}
