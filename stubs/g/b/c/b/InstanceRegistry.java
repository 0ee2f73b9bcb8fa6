/*
 * Stand-in for Koin 1.0's InstanceRegistry (org.koin.core.instance.InstanceRegistry): the loaded
 * definitions by type (primary and bound types) and the instances of the Single ones.
 */
package g.b.c.b;

import g.b.c.c.a_2;
import g.b.d.b.b_2;
import g.b.d.b.c_2;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class InstanceRegistry {
  private final Map<Class<?>, b_2<?>> definitions = new HashMap<>();
  private final Map<b_2<?>, Object> singles = new HashMap<>();

  public synchronized void declare(b_2<?> definition) {
    for (KClass<?> type : definition.getTypes()) {
      definitions.put(JvmClassMappingKt.getJavaClass(type), definition);
    }
  }

  public synchronized int size() {
    return definitions.size();
  }

  /** resolve(InstanceRequest): the Single's kept instance, or a new one for a Factory. */
  @SuppressWarnings("unchecked")
  public synchronized <T> T a(k request) {
    Class<?> type = JvmClassMappingKt.getJavaClass(request.clazz);
    b_2<?> definition = definitions.get(type);
    if (definition == null) {
      throw new IllegalStateException("No definition found for " + type.getName()
          + ": no loaded module declares or binds it");
    }
    if (definition.getKind() == c_2.Single && singles.containsKey(definition)) {
      return (T) singles.get(definition);
    }
    a_2 parameters = request.parameters == null ? new a_2() : request.parameters.invoke();
    Object instance = definition.create(parameters);
    if (definition.getKind() == c_2.Single) {
      singles.put(definition, instance);
    }
    return (T) instance;
  }
}
