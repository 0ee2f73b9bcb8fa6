/*
 * Creates a CategoryVideoViewModel for Koin from a category id passed by the requester and the
 * YouTubeRepository from the container. That repository is the interface in the youtube.repository
 * package, served through DomainModule's binding by the YouTubeRepositoryImpl singleton, not the
 * youtube.remote class of the same simple name.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.categoryvideo.CategoryVideoViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class CategoryVideoDefinition extends Lambda<CategoryVideoViewModel>
  implements Function1<ParameterList, CategoryVideoViewModel>
{
  final ModuleDefinition scope;

  CategoryVideoDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final CategoryVideoViewModel invoke(ParameterList parameters)
  {
    // First injection parameter is the video category id
    String videoCategoryId = parameters.component1();
    // The dependency is requested with an empty parameter set, so the caller's parameters reach
    // only the view model.
    YouTubeRepository youTubeRepository = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    return new CategoryVideoViewModel(videoCategoryId, youTubeRepository);
  }
}
