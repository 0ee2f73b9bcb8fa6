/* Stand-in for the Firebase Realtime Database's DatabaseError (firebase-database 16 API). */
package com.google.firebase.database;

public class DatabaseError {
  private final String message;
  private final Throwable cause;

  DatabaseError(String message, Throwable cause) {
    this.message = message;
    this.cause = cause;
  }

  public DatabaseException toException() {
    return new DatabaseException("Firebase Database error: " + message, cause);
  }
}
