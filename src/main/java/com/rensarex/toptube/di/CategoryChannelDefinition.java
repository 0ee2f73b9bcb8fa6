/*
 * Creates a CategoryChannelViewModel for Koin, taking its topic id array from the parameters given
 * at request time and its ChannelRepository from the container. Under DomainModule that repository
 * is the FirestoreChannelRepository singleton, so every view model built here shares it.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.categorychannel.CategoryChannelViewModel;
import com.rensarex.toptube.youtube.repository.ChannelRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class CategoryChannelDefinition extends Lambda<CategoryChannelViewModel>
  implements Function1<ParameterList, CategoryChannelViewModel>
{
  final ModuleDefinition scope;

  CategoryChannelDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final CategoryChannelViewModel invoke(ParameterList parameters)
  {
    // First injection parameter is the topic ids of the requested channel category
    String[] topicIds = parameters.component1();
    // ChannelRepository is resolved by its interface type, which works because DomainModule binds
    // FirestoreChannelRepository to it.
    ChannelRepository channelRepository = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    return new CategoryChannelViewModel(topicIds, channelRepository);
  }
}
