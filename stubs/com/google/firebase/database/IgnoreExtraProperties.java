/*
 * Stand-in for the Firebase Realtime Database's @IgnoreExtraProperties (firebase-database 16 API):
 * a record's properties that the class doesn't have are skipped without a warning.
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
