/* Stand-in for Koin 1.0's ParameterList (org.koin.core.parameter.ParameterList): the injection parameters. */
package g.b.c.c;

public class a_2 {
  private final Object[] values;

  public a_2(Object... values) {
    this.values = values;
  }

  /** component1(): the first parameter. */
  @SuppressWarnings("unchecked")
  public <T> T a() {
    if (values.length == 0) {
      throw new IllegalStateException("No parameter #1: the definition was resolved without parameters");
    }
    return (T) values[0];
  }
}
