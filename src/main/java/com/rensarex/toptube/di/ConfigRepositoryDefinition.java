package com.rensarex.toptube.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

final class ConfigRepositoryDefinition extends e.d.b.j<RemoteConfigRepository>
  implements e.d.a.b_2<g.b.c.c.a_2, RemoteConfigRepository>
{
  final g.b.d.a.a_2 scope;

  ConfigRepositoryDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final RemoteConfigRepository a(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    FirebaseRemoteConfig localFirebaseRemoteConfig = (FirebaseRemoteConfig)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(FirebaseRemoteConfig.class), null, noParameters));
    return new RemoteConfigRepository(localFirebaseRemoteConfig);
  }
}
