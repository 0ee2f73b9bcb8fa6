package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.categoryvideo.CategoryVideoViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CategoryVideoDefinition extends Lambda<CategoryVideoViewModel>
  implements Function1<g.b.c.c.a_2, CategoryVideoViewModel>
{
  final g.b.d.a.a_2 scope;

  CategoryVideoDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final CategoryVideoViewModel invoke(g.b.c.c.a_2 it)
  {
    // First injection parameter is the category name
    String categoryName = (String)it.a();
    g.b.d.a.a_2 currentScope = scope;
    Function0 noParameters = g.b.c.c.c_2.a();
    YouTubeRepository localYouTubeRepository = (YouTubeRepository)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), null, noParameters));
    return new CategoryVideoViewModel(categoryName, localYouTubeRepository);
  }
}
