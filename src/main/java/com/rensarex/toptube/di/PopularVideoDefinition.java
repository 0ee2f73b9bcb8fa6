package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.popularvideo.PopularVideoViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

final class PopularVideoDefinition extends e.d.b.j<PopularVideoViewModel>
  implements e.d.a.b_2<g.b.c.c.a_2, PopularVideoViewModel>
{
  final g.b.d.a.a_2 scope;

  PopularVideoDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final PopularVideoViewModel a(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    YouTubeRepository localYouTubeRepository = (YouTubeRepository)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(YouTubeRepository.class), null, noParameters));
    return new PopularVideoViewModel(localYouTubeRepository);
  }
}
