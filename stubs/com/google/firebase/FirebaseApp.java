/*
 * Stand-in for Firebase's FirebaseApp (firebase-common): holds the application context that the
 * other Firebase stand-ins read. The app initialises it when it starts.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
  private static FirebaseApp instance;

  private final Context context;

  private FirebaseApp(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseApp initializeApp(Context context) {
    if (instance == null) {
      instance = new FirebaseApp(context.getApplicationContext());
    }
    return instance;
  }

  public static synchronized FirebaseApp getInstance() {
    if (instance == null) {
      throw new IllegalStateException("Default FirebaseApp is not initialized");
    }
    return instance;
  }

  public Context getApplicationContext() {
    return context;
  }
}
