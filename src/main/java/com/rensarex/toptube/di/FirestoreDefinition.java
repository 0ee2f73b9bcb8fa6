package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;

final class FirestoreDefinition extends e.d.b.j<FirebaseFirestore>
  implements e.d.a.b_2<g.b.c.c.a_2, FirebaseFirestore>
{
  public static final FirestoreDefinition INSTANCE = new FirestoreDefinition();

  FirestoreDefinition()
  {
    super(1);
  }

  @Override
  public final FirebaseFirestore a(g.b.c.c.a_2 it)
  {
    return FirebaseFirestore.getInstance();
  }
}
