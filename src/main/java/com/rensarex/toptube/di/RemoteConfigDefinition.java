/*
 * Factory for the FirebaseRemoteConfig singleton in FirebaseModule; it returns the default
 * instance from FirebaseRemoteConfig.getInstance, reads no parameters and holds no scope, so one
 * shared INSTANCE serves.
 */
package com.rensarex.toptube.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParameterList;

final class RemoteConfigDefinition extends Lambda<FirebaseRemoteConfig>
  implements Function1<ParameterList, FirebaseRemoteConfig>
{
  public static final RemoteConfigDefinition INSTANCE = new RemoteConfigDefinition();

  RemoteConfigDefinition()
  {
    super(1);
  }

  @Override
  public final FirebaseRemoteConfig invoke(ParameterList parameters)
  {
    return FirebaseRemoteConfig.getInstance();
  }
}
