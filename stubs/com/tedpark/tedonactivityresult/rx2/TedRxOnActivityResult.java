/*
 * Stand-in for TedRxOnActivityResult (com.tedpark.tedonactivityresult.rx2): with(context), and
 * startActivityForResult(intent), which starts the Intent at once through ProxyActivity and returns
 * an Observable of its result.
 */
package com.tedpark.tedonactivityresult.rx2;

import android.content.Context;
import android.content.Intent;

import com.gun0912.tedonactivityresult.ProxyActivity;
import com.gun0912.tedonactivityresult.model.ActivityResult;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class TedRxOnActivityResult {
  private TedRxOnActivityResult() {
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;

    Builder(Context context) {
      this.context = context;
    }

    public Observable<ActivityResult> startActivityForResult(Intent intent) {
      PublishSubject<ActivityResult> subject = PublishSubject.create();
      ProxyActivity.start(context, intent, subject);
      return subject;
    }
  }
}
