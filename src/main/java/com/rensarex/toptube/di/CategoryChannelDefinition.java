package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.categorychannel.CategoryChannelViewModel;
import com.rensarex.toptube.youtube.repository.ChannelRepository;

import kotlin.jvm.functions.Function0;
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
  public final CategoryChannelViewModel invoke(ParameterList it)
  {
    // First injection parameter is the array of requested channel categories
    String[] requestedCategoryChannels = (String[])it.component1();
    ModuleDefinition currentScope = scope;
    Function0 noParameters = ParameterListKt.emptyParameterDefinition();
    ChannelRepository localChannelRepository1 = (ChannelRepository)currentScope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, noParameters));
    return new CategoryChannelViewModel(requestedCategoryChannels, localChannelRepository1);
  }
}
