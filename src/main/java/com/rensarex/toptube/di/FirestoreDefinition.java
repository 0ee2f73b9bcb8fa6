package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FirestoreDefinition extends Lambda<FirebaseFirestore>
  implements Function1<g.b.c.c.a_2, FirebaseFirestore>
{
  public static final FirestoreDefinition INSTANCE = new FirestoreDefinition();

  FirestoreDefinition()
  {
    super(1);
  }

  @Override
  public final FirebaseFirestore invoke(g.b.c.c.a_2 it)
  {
    return FirebaseFirestore.getInstance();
  }
}
