/*
 * Stand-in for the Firebase Realtime Database's DatabaseReference (firebase-database 16 API): a
 * path in the JSON tree of FirebaseDatabase. Listeners are called as the real SDK calls them:
 * later, on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
  private final FirebaseDatabase database;
  private final String path;

  DatabaseReference(FirebaseDatabase database, String path) {
    this.database = database;
    this.path = path;
  }

  public DatabaseReference child(String pathString) {
    return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
  }

  /** The whole tree is local here, so it is always in sync. */
  public void keepSynced(boolean keepSynced) {
  }

  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      Object value;
      try {
        value = database.read(path);
      } catch (Exception e) {
        listener.onCancelled(new DatabaseError("Can't read the database: " + e, e));
        return;
      }
      // For the root the key is empty here; Firebase gives null.
      listener.onDataChange(new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), value));
    });
  }
}
