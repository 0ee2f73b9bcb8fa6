/*
 * Receives one snapshot for a PageCache and turns its children into a sorted list of CachedItem,
 * or an error, and passes it to the callback, which is the SettableResult that fetchPage stored.
 */
package app.cache;

import lib.common.data.remote.cache.model.CachedItem;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;

import lib.async.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SnapshotListener implements ValueEventListener {
  final PageCache      cache;
  final ResultCallback callback;

  SnapshotListener(PageCache cache, ResultCallback callback) {
    this.cache = cache;
    this.callback = callback;
  }

  @Override
  public void onDataChange(final DataSnapshot snapshot) {
    // Mapping and sorting run on the cache's executor, not on the thread that delivered the event.
    cache.executor.execute(onDataChangeTask(snapshot, callback));
  }

  private Runnable onDataChangeTask(final DataSnapshot snapshot, final ResultCallback callback) {
    return () -> {
      List<CachedItem> items = new ArrayList<>();
      try { // a record that doesn't map onto the item class
      for (DataSnapshot item : snapshot.getChildren()) {
        CachedItem record = (CachedItem) item.getValue(cache.getItemClass());
        // One child that maps to null fails the whole page, and items already mapped are dropped.
        if (record == null) {
          callback.onError(new RuntimeException());
          return;
        }
        // The key comes from the child node's key, not from the stored value.
        record.setKey(item.getKey());
        items.add(record);
      }
      } catch (DatabaseException e) {
        callback.onError(e);
        return;
      }
      // Sorting uses CachedItem's natural order; a snapshot with no children yields an empty list.
      Collections.sort(items);
      callback.onResult(items);
    };
  }

  @Override
  public void onCancelled(DatabaseError error) {
    callback.onError(error.toException());
  }
}
