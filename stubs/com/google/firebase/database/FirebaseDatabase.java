/*
 * Stand-in for the Firebase Realtime Database (firebase-database 16 API). There is no database
 * server here: the database is the JSON tree of the classpath resource
 * /data/firebase-database.json (the system property firebase.database.json names another
 * resource). Each read reads the tree anew, as a read from the server would.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
  private static final String TREE = "/data/firebase-database.json";
  private static FirebaseDatabase instance;

  public static synchronized FirebaseDatabase getInstance() {
    FirebaseApp.getInstance(); // as the real one, it needs the default app initialised
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, "");
  }

  /** The value at path ("a/b"): a JSONObject, a String, Number or Boolean, or null. */
  Object read(String path) throws Exception {
    String resource = System.getProperty("firebase.database.json", TREE);
    InputStream in = FirebaseDatabase.class.getResourceAsStream(resource);
    if (in == null) throw new FileNotFoundException(resource);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (InputStream stream = in) {
      byte[] buffer = new byte[8192];
      for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
    }
    Object value = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
    for (String segment : path.split("/")) {
      if (segment.isEmpty()) continue;
      value = value instanceof JSONObject ? ((JSONObject) value).opt(segment) : null;
    }
    return value == JSONObject.NULL ? null : value;
  }
}
