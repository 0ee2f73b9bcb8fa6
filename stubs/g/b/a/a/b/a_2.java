/*
 * Stand-in for Koin 1.0's ContextExtKt (org.koin.android.ext.koin): androidContext() and
 * androidApplication(), the Context that startKoin registered.
 */
package g.b.a.a.b;

import android.app.Application;
import android.content.Context;
import g.b.c.b.k;
import g.b.c.c.c_2;
import kotlin.jvm.internal.Reflection;

public final class a_2 {
  private a_2() {
  }

  /** androidContext() */
  public static Context a(g.b.d.a.a_2 receiver) {
    return receiver.c().a().a(new k("", Reflection.getOrCreateKotlinClass(Context.class), null, c_2.a()));
  }

  /** androidApplication() */
  public static Application b(g.b.d.a.a_2 receiver) {
    return receiver.c().a().a(new k("", Reflection.getOrCreateKotlinClass(Application.class), null, c_2.a()));
  }
}
