/*
 * Stand-in for TedRxOnActivityResult (com.tedpark.tedonactivityresult.rx2), under the obfuscated
 * names its callers use: c_2.a(context) = with(context), and a(intent) = startActivityForResult,
 * which starts the Intent at once through ProxyActivity and returns an Observable of its result.
 */
package c.f.a.a;

import android.content.Context;
import android.content.Intent;

import com.gun0912.tedonactivityresult.ProxyActivity;
import com.gun0912.tedonactivityresult.b.b_2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class c_2 {
  private c_2() {
  }

  public static Builder a(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;

    Builder(Context context) {
      this.context = context;
    }

    public Observable<b_2> a(Intent intent) {
      PublishSubject<b_2> subject = PublishSubject.create();
      ProxyActivity.start(context, intent, subject);
      return subject;
    }
  }
}
