/*
 * Koin factory lambda that builds a ChannelDetailViewModel. It takes the request from the
 * parameters supplied at lookup and resolves the two repositories from the Koin context of the
 * module it was declared in. AppModuleDefinition creates it with that module's context.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.youtube.repository.ChannelRepository;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;
import com.rensarex.toptube.frontend.channeldetail.ChannelDetailRequest;
import com.rensarex.toptube.frontend.channeldetail.ChannelDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class ChannelDetailDefinition
  extends Lambda<ChannelDetailViewModel>
  implements Function1<ParameterList, ChannelDetailViewModel>
{
  /**
   * Module context captured at declaration. Its Koin context is the registry queried for both
   * repositories on each call.
   */
  final ModuleDefinition scope;
  
  ChannelDetailDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }
  
  @Override
  public final ChannelDetailViewModel invoke(ParameterList params)
  {
    Intrinsics.checkParameterIsNotNull(params, "<name for destructuring parameter 0>");
    // The request is the first lookup parameter, so callers must pass it first.
    ChannelDetailRequest request = params.component1();
    // Resolved by class alone, with no parameters, on every invoke, so each new view model gets
    // whatever the registry returns at that moment.
    YouTubeRepository youTubeRepository = scope.getKoinContext().getInstanceRegistry()
        .resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    ChannelRepository appRepository = scope.getKoinContext().getInstanceRegistry()
        .resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    return new ChannelDetailViewModel(request, youTubeRepository, appRepository);
  }
}
