package com.rensarex.toptube.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.jvm.functions.Function0;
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
  public final RemoteConfigRepository invoke(ParameterList it)
  {
    ModuleDefinition currentScope = scope;
    Function0 noParameters = ParameterListKt.emptyParameterDefinition();
    FirebaseRemoteConfig localFirebaseRemoteConfig = (FirebaseRemoteConfig)currentScope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, noParameters));
    return new RemoteConfigRepository(localFirebaseRemoteConfig);
  }
}
