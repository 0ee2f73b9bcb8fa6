/*
 * Stand-in for the layout constants of the maker's banner ad kit, called only under its
 * obfuscated name c.a.a.a.a.l: T = the banner layout the player asks for. The stand-in's blank
 * banner looks the same in every layout.
 */
package c.a.a.a.a;

public enum l {
  /** The player's banner layout. */
  T
}
