/*
 * Stand-in for AdLayout of the maker's back-press ad kit (app.ads.backpress): how the native ad
 * is laid out. The stand-in's blank ad looks the same in every layout.
 */
package app.ads.backpress;

public enum AdLayout {
  DEFAULT
}
