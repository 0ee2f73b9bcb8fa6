/*
 * Stand-in for Cloud Firestore (firebase-firestore). There is no Firestore server here: the
 * documents live in memory, seeded at the first getInstance() from the optional classpath file
 * /data/firestore.json ({"collection": {"documentId": {"field": value, ...}, ...}, ...}).
 */
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
  private static final String SEED = "/data/firestore.json";
  private static FirebaseFirestore instance;

  // collection -> document id -> fields
  private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

  private FirebaseFirestore() {
  }

  /**
   * Unlike Firestore, which fails when the default FirebaseApp is not initialised, this stub needs
   * no FirebaseApp.
   */
  public static synchronized FirebaseFirestore getInstance() {
    if (instance == null) {
      instance = new FirebaseFirestore();
      instance.seed();
    }
    return instance;
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(this, collectionPath);
  }

  synchronized Map<String, Object> read(String collection, String document) {
    Map<String, Map<String, Object>> documents = collections.get(collection);
    Map<String, Object> fields = documents == null ? null : documents.get(document);
    return fields == null ? null : new HashMap<>(fields);
  }

  synchronized void write(String collection, String document, Map<String, Object> fields) {
    Map<String, Map<String, Object>> documents = collections.get(collection);
    if (documents == null) {
      documents = new HashMap<>();
      collections.put(collection, documents);
    }
    documents.put(document, new HashMap<>(fields));
  }

  private void seed() {
    try (InputStream in = FirebaseFirestore.class.getResourceAsStream(SEED)) {
      if (in == null) return;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
      JSONObject root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
      for (Iterator<String> names = root.keys(); names.hasNext(); ) {
        String collection = names.next();
        JSONObject documents = root.getJSONObject(collection);
        for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
          String id = ids.next();
          write(collection, id, toMap(documents.getJSONObject(id)));
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("Can't read " + SEED, e);
    }
  }

  private static Map<String, Object> toMap(JSONObject json) throws Exception {
    Map<String, Object> map = new HashMap<>();
    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
      String key = keys.next();
      map.put(key, toValue(json.get(key)));
    }
    return map;
  }

  private static Object toValue(Object json) throws Exception {
    if (json instanceof JSONObject) return toMap((JSONObject) json);
    if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) list.add(toValue(array.get(i)));
      return list;
    }
    // Firestore gives whole numbers as Long, but here they keep org.json's own type, which is
    // Integer for small values.
    return json == JSONObject.NULL ? null : json;
  }
}
