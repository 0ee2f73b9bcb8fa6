/* Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore): reads and writes at once. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
  private final FirebaseFirestore firestore;
  private final String collection;
  private final String id;

  DocumentReference(FirebaseFirestore firestore, String collection, String id) {
    this.firestore = firestore;
    this.collection = collection;
    this.id = id;
  }

  public Task<DocumentSnapshot> get() {
    return Tasks.forResult(new DocumentSnapshot(firestore.read(collection, id)));
  }

  /** Replaces the document's fields. */
  public Task<Void> set(Map<String, Object> data) {
    firestore.write(collection, id, data);
    return Tasks.forResult(null);
  }
}
