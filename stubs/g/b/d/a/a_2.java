/*
 * Stand-in for Koin 1.0's ModuleDefinition (org.koin.dsl.context.ModuleDefinition): the definitions a
 * module body adds, and the container they are loaded into.
 */
package g.b.d.a;

import g.b.d.b.b_2;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
  private final List<b_2<?>> definitions = new ArrayList<>();
  private final g.b.c.c_2 koinContext;

  public a_2(g.b.c.c_2 koinContext) {
    this.koinContext = koinContext;
  }

  /** getDefinitions() */
  public List<b_2<?>> b() {
    return definitions;
  }

  /** getKoinContext() */
  public g.b.c.c_2 c() {
    return koinContext;
  }
}
