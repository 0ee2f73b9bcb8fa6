/*
 * Creates a LauncherViewModel for Koin with the RemoteConfigRepository singleton as its only
 * dependency. It has the same shape as LauncherActivityDefinition, so both launcher view models
 * read the same remote config repository instance.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.launcher.LauncherViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class LauncherFragmentDefinition extends Lambda<LauncherViewModel>
  implements Function1<ParameterList, LauncherViewModel>
{
  final ModuleDefinition scope;

  LauncherFragmentDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final LauncherViewModel invoke(ParameterList parameters)
  {
    // Resolution happens on each invoke; if FirebaseModule is not loaded, no definition for this
    // type exists and the lookup fails.
    RemoteConfigRepository remoteConfigRepository = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    return new LauncherViewModel(remoteConfigRepository);
  }
}
