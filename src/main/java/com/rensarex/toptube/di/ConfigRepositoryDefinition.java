/*
 * Builds the RemoteConfigRepository singleton that FirebaseModule registers, wrapping the
 * FirebaseRemoteConfig instance that the same module provides. Because the lookup happens inside
 * invoke, the order of the two registrations in FirebaseModule does not matter; both only need to
 * be loaded when the repository is first requested.
 */
package com.rensarex.toptube.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class ConfigRepositoryDefinition extends Lambda<RemoteConfigRepository>
  implements Function1<ParameterList, RemoteConfigRepository>
{
  final ModuleDefinition scope;

  ConfigRepositoryDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final RemoteConfigRepository invoke(ParameterList parameters)
  {
    // Resolves to the object from FirebaseRemoteConfig.getInstance, supplied through
    // RemoteConfigDefinition.
    FirebaseRemoteConfig firebaseRemoteConfig = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, ParameterListKt.emptyParameterDefinition()));
    return new RemoteConfigRepository(firebaseRemoteConfig);
  }
}
