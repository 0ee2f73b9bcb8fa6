package com.rensarex.toptube.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

final class RemoteConfigDefinition extends e.d.b.j<FirebaseRemoteConfig>
  implements e.d.a.b_2<g.b.c.c.a_2, FirebaseRemoteConfig>
{
  public static final RemoteConfigDefinition INSTANCE = new RemoteConfigDefinition();

  RemoteConfigDefinition()
  {
    super(1);
  }

  @Override
  public final FirebaseRemoteConfig a(g.b.c.c.a_2 it)
  {
    return FirebaseRemoteConfig.getInstance();
  }
}
