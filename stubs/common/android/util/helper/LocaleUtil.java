/*
 * Stand-in for the maker's LocaleUtil (common.android.util.helper, a private kit): ISO 3166
 * country codes for the YouTube regionCode.
 */
package common.android.util.helper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LocaleUtil {
  // The region when the device's locale names no country (getISO3Country() is "")
  private static final String FALLBACK_COUNTRY = "US";
  private static Map<String, String> iso2ByIso3;

  private LocaleUtil() {
  }

  /** The alpha-2 code ("KR") of an alpha-3 country code ("KOR"). */
  public static synchronized String toIso2Country(String iso3Country) {
    if (iso2ByIso3 == null) {
      iso2ByIso3 = new HashMap<>();
      for (String iso2 : Locale.getISOCountries()) {
        iso2ByIso3.put(new Locale("", iso2).getISO3Country(), iso2);
      }
    }
    String iso2 = iso3Country == null ? null : iso2ByIso3.get(iso3Country.toUpperCase(Locale.ROOT));
    return iso2 == null ? FALLBACK_COUNTRY : iso2;
  }
}
