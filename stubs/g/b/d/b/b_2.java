/*
 * Stand-in for Koin 1.0's BeanDefinition (org.koin.dsl.definition.BeanDefinition): a type, the
 * extra types it is bound to, its Kind and the function that builds it from the parameters.
 * Every caller leaves the name empty and path, attributes, isEager and allowOverride off.
 */
package g.b.d.b;

import g.b.c.c.a_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public class b_2<T> {
  private final List<KClass<?>> types = new ArrayList<>();
  private final c_2 kind;
  private final Function1<? super a_2, ? extends T> definition;

  /** The Kotlin default-argument constructor; mask bit 4 = types take their default (none). */
  public b_2(String name, KClass<?> primaryType, List<KClass<?>> types, Object path, c_2 kind,
      boolean isEager, boolean allowOverride, HashMap<String, Object> attributes,
      Function1<? super a_2, ? extends T> definition, int mask, Object marker) {
    this.types.add(primaryType);
    if ((mask & 4) == 0 && types != null) {
      this.types.addAll(types);
    }
    this.kind = kind;
    this.definition = definition;
  }

  /** bind(KClass): the definition is also resolvable as that type. */
  public b_2<T> a(KClass<?> clazz) {
    types.add(clazz);
    return this;
  }

  public List<KClass<?>> getTypes() {
    return types;
  }

  public c_2 getKind() {
    return kind;
  }

  public T create(a_2 parameters) {
    return definition.invoke(parameters);
  }
}
