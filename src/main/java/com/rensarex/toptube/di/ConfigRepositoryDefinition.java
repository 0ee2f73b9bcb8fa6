package com.rensarex.toptube.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ConfigRepositoryDefinition extends Lambda<RemoteConfigRepository>
  implements Function1<g.b.c.c.a_2, RemoteConfigRepository>
{
  final g.b.d.a.a_2 scope;

  ConfigRepositoryDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final RemoteConfigRepository invoke(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    Function0 noParameters = g.b.c.c.c_2.a();
    FirebaseRemoteConfig localFirebaseRemoteConfig = (FirebaseRemoteConfig)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, noParameters));
    return new RemoteConfigRepository(localFirebaseRemoteConfig);
  }
}
