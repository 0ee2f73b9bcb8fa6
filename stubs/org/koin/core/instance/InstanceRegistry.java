/*
 * Stand-in for Koin 1.0's InstanceRegistry (org.koin.core.instance.InstanceRegistry): the loaded
 * definitions by type (primary and bound types) and the instances of the Single ones.
 */
package org.koin.core.instance;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParameterList;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

public class InstanceRegistry {
  private final Map<Class<?>, BeanDefinition<?>> definitions = new HashMap<>();
  private final Map<BeanDefinition<?>, Object> singles = new HashMap<>();

  public synchronized void declare(BeanDefinition<?> definition) {
    for (KClass<?> type : definition.getTypes()) {
      // A second definition for the same type silently replaces the first here; Koin refuses it
      // unless override is allowed.
      definitions.put(JvmClassMappingKt.getJavaClass(type), definition);
    }
  }

  public synchronized int size() {
    return definitions.size();
  }

  /** The Single's kept instance, or a new one for a Factory. */
  @SuppressWarnings("unchecked")
  public synchronized <T> T resolve(InstanceRequest request) {
    Class<?> type = JvmClassMappingKt.getJavaClass(request.clazz);
    BeanDefinition<?> definition = definitions.get(type);
    if (definition == null) {
      throw new IllegalStateException("No definition found for " + type.getName()
          + ": no loaded module declares or binds it");
    }
    if (definition.getKind() == Kind.Single && singles.containsKey(definition)) {
      return (T) singles.get(definition);
    }
    ParameterList parameters = request.parameters == null ? new ParameterList() : request.parameters.invoke();
    Object instance = definition.create(parameters);
    if (definition.getKind() == Kind.Single) {
      singles.put(definition, instance);
    }
    return (T) instance;
  }
}
