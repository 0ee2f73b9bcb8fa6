/*
 * Stand-in for a text helper of the maker's private kit, called only under its obfuscated name
 * c.a.d.a.f_2: a(String) = fromHtml, the styled text of an HTML string (YouTube comment texts
 * are HTML).
 */
package c.a.d.a;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class f_2 {
  private f_2() {
  }

  /** fromHtml(html): the text of html with its styling and links, as Spanned. */
  public static Spanned a(String html) {
    return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
  }
}
