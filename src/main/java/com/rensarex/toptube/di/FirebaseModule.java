package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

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
    define((ModuleDefinition)o1);
    return Unit.INSTANCE;
  }

  // Registers remote config, its repository and Firestore as singletons
  public final void define(ModuleDefinition receiver)
  {
    RemoteConfigDefinition localRemoteConfigDefinition = RemoteConfigDefinition.INSTANCE;
    Kind localKind = Kind.Single;
    BeanDefinition localBean = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), 
      null, null, localKind, false, false, null, localRemoteConfigDefinition, 140, null);
    receiver.getDefinitions().add(localBean);

    ConfigRepositoryDefinition localConfigRepositoryDefinition = new ConfigRepositoryDefinition(receiver);
    localKind = Kind.Single;
    localBean = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), 
      null, null, localKind, false, false, null, localConfigRepositoryDefinition, 140, null);
    receiver.getDefinitions().add(localBean);

    FirestoreDefinition localFirestoreDefinition = FirestoreDefinition.INSTANCE;
    localKind = Kind.Single;
    localBean = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), 
      null, null, localKind, false, false, null, localFirestoreDefinition, 140, null);
    receiver.getDefinitions().add(localBean);
  }
}
