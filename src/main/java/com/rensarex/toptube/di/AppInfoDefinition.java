/*
 * Builds the YouTubeRepository from the youtube.remote package for Koin, combining the app name
 * string resource with the RemoteConfigRepository singleton. RepositoryModule registers this
 * result as a single definition bound to YouTubeApi, so Koin reuses the one instance it builds
 * here.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.youtube.remote.YouTubeRepository;
import com.rensarex.youtubermoa.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleDefinitionExtKt;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class AppInfoDefinition extends Lambda<YouTubeRepository>
  implements Function1<ParameterList, YouTubeRepository>
{
  /**
   * Module scope captured at registration; invoke reads both the Android context and the instance
   * registry through it.
   */
  final ModuleDefinition scope;

  AppInfoDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final YouTubeRepository invoke(ParameterList parameters)
  {
    // Needs the Android context to have been supplied to Koin at startup; the string is read once
    // here and kept by the instance.
    String appName = ModuleDefinitionExtKt.androidContext(scope).getString(R.string.app_name);
    // Resolves the RemoteConfigRepository registered in the same container
    RemoteConfigRepository remoteConfigRepository = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    return new YouTubeRepository(appName, remoteConfigRepository);
  }
}
