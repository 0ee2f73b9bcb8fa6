/*
 * Creates a PopularVideoViewModel for Koin around the YouTubeRepository interface from the
 * youtube.repository package. The request parameters are not read, so the view model needs nothing
 * from its caller.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.popularvideo.PopularVideoViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class PopularVideoDefinition extends Lambda<PopularVideoViewModel>
  implements Function1<ParameterList, PopularVideoViewModel>
{
  final ModuleDefinition scope;

  PopularVideoDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final PopularVideoViewModel invoke(ParameterList parameters)
  {
    // Served by the YouTubeRepositoryImpl singleton through DomainModule's bind, the same instance
    // CategoryVideoDefinition and RootDependenciesDefinition receive.
    YouTubeRepository youTubeRepository = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    return new PopularVideoViewModel(youTubeRepository);
  }
}
