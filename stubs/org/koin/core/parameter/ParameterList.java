/* Stand-in for Koin 1.0's ParameterList (org.koin.core.parameter.ParameterList): the injection parameters. */
package org.koin.core.parameter;

public class ParameterList {
  private final Object[] values;

  public ParameterList(Object... values) {
    this.values = values;
  }

  /** The first parameter. */
  @SuppressWarnings("unchecked")
  public <T> T component1() {
    if (values.length == 0) {
      throw new IllegalStateException("No parameter #1: the definition was resolved without parameters");
    }
    return (T) values[0];
  }
}
