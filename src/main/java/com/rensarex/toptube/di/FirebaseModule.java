package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FirebaseModule extends Lambda
  implements Function1
{
  public static final FirebaseModule INSTANCE = new FirebaseModule();

  FirebaseModule()
  {
    super(1);
  }

  @Override
  public Object invoke(Object o1)
  {
    define((g.b.d.a.a_2)o1);
    return Unit.INSTANCE;
  }

  // Registers remote config, its repository and Firestore as singletons
  public final void define(g.b.d.a.a_2 receiver)
  {
    RemoteConfigDefinition localRemoteConfigDefinition = RemoteConfigDefinition.INSTANCE;
    g.b.d.b.c_2 localKind = g.b.d.b.c_2.Single;
    g.b.d.b.b_2 localBean = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), 
      null, null, localKind, false, false, null, localRemoteConfigDefinition, 140, null);
    receiver.b().add(localBean);

    ConfigRepositoryDefinition localConfigRepositoryDefinition = new ConfigRepositoryDefinition(receiver);
    localKind = g.b.d.b.c_2.Single;
    localBean = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), 
      null, null, localKind, false, false, null, localConfigRepositoryDefinition, 140, null);
    receiver.b().add(localBean);

    FirestoreDefinition localFirestoreDefinition = FirestoreDefinition.INSTANCE;
    localKind = g.b.d.b.c_2.Single;
    localBean = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), 
      null, null, localKind, false, false, null, localFirestoreDefinition, 140, null);
    receiver.b().add(localBean);
  }
}
