package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.categorychannel.CategoryChannelViewModel;
import com.rensarex.toptube.youtube.repository.ChannelRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CategoryChannelDefinition extends Lambda<CategoryChannelViewModel>
  implements Function1<g.b.c.c.a_2, CategoryChannelViewModel>
{
  final g.b.d.a.a_2 scope;

  CategoryChannelDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final CategoryChannelViewModel invoke(g.b.c.c.a_2 it)
  {
    // First injection parameter is the array of requested channel categories
    String[] requestedCategoryChannels = (String[])it.a();
    g.b.d.a.a_2 currentScope = scope;
    Function0 noParameters = g.b.c.c.c_2.a();
    ChannelRepository localChannelRepository1 = (ChannelRepository)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, noParameters));
    return new CategoryChannelViewModel(requestedCategoryChannels, localChannelRepository1);
  }
}
