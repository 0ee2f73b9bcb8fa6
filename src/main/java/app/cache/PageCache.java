/*
 * Reads the child of the Firebase Realtime Database root named by refId and keeps one
 * PendingResult per path in pending, so repeat requests share it. loadPage either reuses the
 * stored result or calls fetchPage. fetchPage registers a one-shot SnapshotListener that maps,
 * sorts and delivers the items on executor.
 */
package app.cache;

import lib.common.data.remote.cache.model.CachedItem;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import lib.async.PendingResult;
import lib.async.callback.ResultCallback;
import lib.async.callback.SettableResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class PageCache<T extends CachedItem> {
  private DatabaseReference            reference;
  private Map<String, SettableResult<List<T>>> pending;
  Executor executor;

  protected PageCache(String refId) {
    reference = FirebaseDatabase.getInstance().getReference().child(refId);
    reference.keepSynced(true);
    pending = new HashMap<>();
    executor = Executors.newCachedThreadPool();
  }

  private PendingResult<List<T>> fetchPage(String path) {
    reference.keepSynced(true);
    final SettableResult<List<T>> result = SettableResult.create();
    pending.put(path, result);
    reference.addListenerForSingleValueEvent(new SnapshotListener(this, result));
    return result;
  }

  public PendingResult<List<T>> loadPage(String path, boolean forceLoad) {
    if (forceLoad && pending != null) pending.put(path, null);
    // A stored result is reused whether it is still pending or already done, unless it failed;
    // e.g. a second loadPage("a", false) returns the first call's object without a new read, while
    // forceLoad=true nulls the entry first and so always reaches fetchPage.
    if (pending != null && pending.get(path) != null && !pending.get(path).hasFailed())
      return pending.get(path);
    return fetchPage(path);
  }

  protected abstract Class<T> getItemClass();
}
