package com.rensarex.toptube.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemoteConfigDefinition extends Lambda<FirebaseRemoteConfig>
  implements Function1<g.b.c.c.a_2, FirebaseRemoteConfig>
{
  public static final RemoteConfigDefinition INSTANCE = new RemoteConfigDefinition();

  RemoteConfigDefinition()
  {
    super(1);
  }

  @Override
  public final FirebaseRemoteConfig invoke(g.b.c.c.a_2 it)
  {
    return FirebaseRemoteConfig.getInstance();
  }
}
