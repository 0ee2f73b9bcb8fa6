/*
 * Stand-in for the layout constants of the maker's banner ad kit (app.ads.banner): PLAYER = the
 * banner layout the player asks for. The stand-in's blank banner looks the same in every layout.
 */
package app.ads.banner;

public enum BannerLayout {
  /** The player's banner layout. */
  PLAYER
}
