/*
 * Koin module body registering three Firebase-backed singletons: FirebaseRemoteConfig and
 * FirebaseFirestore from their static getInstance calls, and RemoteConfigRepository built over the
 * remote config. The two Firebase factories are shared objects with no scope, while the repository
 * factory captures the module scope to resolve its dependency.
 */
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

  /**
   * Same Function1 entry as the other modules: casts the receiver to ModuleDefinition and returns
   * Unit.
   */
  @Override
  public Object invoke(Object receiver)
  {
    define((ModuleDefinition)receiver);
    return Unit.INSTANCE;
  }

  // Registers remote config, its repository and Firestore as singletons
  public final void define(ModuleDefinition receiver)
  {
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class),
        null, null, Kind.Single, false, false, null, RemoteConfigDefinition.INSTANCE, 140, null));

    // Registered under its concrete type with no bind call, so consumers must ask for
    // RemoteConfigRepository itself.
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class),
        null, null, Kind.Single, false, false, null, new ConfigRepositoryDefinition(receiver), 140, null));

    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(FirebaseFirestore.class),
        null, null, Kind.Single, false, false, null, FirestoreDefinition.INSTANCE, 140, null));
  }
}
