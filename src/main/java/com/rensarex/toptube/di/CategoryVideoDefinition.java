package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.categoryvideo.CategoryVideoViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

final class CategoryVideoDefinition extends e.d.b.j<CategoryVideoViewModel>
  implements e.d.a.b_2<g.b.c.c.a_2, CategoryVideoViewModel>
{
  final g.b.d.a.a_2 scope;

  CategoryVideoDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final CategoryVideoViewModel a(g.b.c.c.a_2 it)
  {
    // First injection parameter is the category name
    String categoryName = (String)it.a();
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    YouTubeRepository localYouTubeRepository = (YouTubeRepository)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(YouTubeRepository.class), null, noParameters));
    return new CategoryVideoViewModel(categoryName, localYouTubeRepository);
  }
}
