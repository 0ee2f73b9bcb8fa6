/* Stand-in for Koin 1.0's definition Kind (org.koin.dsl.definition.Kind). */
package g.b.d.b;

public enum c_2 {
  Single,
  Factory
}
