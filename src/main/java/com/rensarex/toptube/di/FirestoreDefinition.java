/*
 * Factory for the FirebaseFirestore singleton in FirebaseModule; it ignores its parameters and
 * returns the default Firestore instance, so it needs no module scope and is shared through
 * INSTANCE.
 */
package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParameterList;

final class FirestoreDefinition extends Lambda<FirebaseFirestore>
  implements Function1<ParameterList, FirebaseFirestore>
{
  public static final FirestoreDefinition INSTANCE = new FirestoreDefinition();

  FirestoreDefinition()
  {
    super(1);
  }

  @Override
  public final FirebaseFirestore invoke(ParameterList parameters)
  {
    return FirebaseFirestore.getInstance();
  }
}
