package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.categorychannel.CategoryChannelViewModel;
import com.rensarex.toptube.youtube.repository.ChannelRepository;

final class CategoryChannelDefinition extends e.d.b.j<CategoryChannelViewModel>
  implements e.d.a.b_2<g.b.c.c.a_2, CategoryChannelViewModel>
{
  final g.b.d.a.a_2 scope;

  CategoryChannelDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final CategoryChannelViewModel a(g.b.c.c.a_2 it)
  {
    // First injection parameter is the array of requested channel categories
    String[] requestedCategoryChannels = (String[])it.a();
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    ChannelRepository localChannelRepository1 = (ChannelRepository)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(ChannelRepository.class), null, noParameters));
    return new CategoryChannelViewModel(requestedCategoryChannels, localChannelRepository1);
  }
}
