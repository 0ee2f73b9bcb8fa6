/*
 * Stand-in for TedOnActivityResult's transparent proxy activity: it starts the requested Intent
 * for a result and hands what comes back through onActivityResult to the waiting observer.
 */
package com.gun0912.tedonactivityresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gun0912.tedonactivityresult.model.ActivityResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observer;

public class ProxyActivity extends Activity {
  private static final String EXTRA_INTENT = "com.gun0912.tedonactivityresult.INTENT";
  private static final String EXTRA_ID = "com.gun0912.tedonactivityresult.ID";
  private static final int REQUEST_CODE = 1;

  private static final AtomicInteger nextId = new AtomicInteger();
  private static final Map<Integer, Observer<ActivityResult>> observers = new ConcurrentHashMap<>();

  /** Starts intent for a result through a new ProxyActivity; the result goes to observer. */
  public static void start(Context context, Intent intent, Observer<ActivityResult> observer) {
    int id = nextId.incrementAndGet();
    observers.put(id, observer);
    Intent proxy = new Intent(context, ProxyActivity.class)
        .putExtra(EXTRA_INTENT, intent)
        .putExtra(EXTRA_ID, id);
    if (!(context instanceof Activity)) {
      proxy.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(proxy);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      startActivityForResult((Intent) getIntent().getParcelableExtra(EXTRA_INTENT), REQUEST_CODE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Observer<ActivityResult> observer = observers.remove(getIntent().getIntExtra(EXTRA_ID, 0));
    if (observer != null) {
      observer.onNext(new ActivityResult(resultCode, data));
      observer.onComplete();
    }
    finish();
  }
}
