/* Stand-in for Koin 1.0's definition Kind (org.koin.dsl.definition.Kind). */
package org.koin.dsl.definition;

public enum Kind {
  Single,
  Factory
}
