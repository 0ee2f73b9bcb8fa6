package com.rensarex.toptube.di;

import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.repository.SubscriptionRepositoryImpl;

final class RepoDefinition extends e.d.b.j<SubscriptionRepositoryImpl>
  implements e.d.a.b_2<g.b.c.c.a_2, SubscriptionRepositoryImpl>
{
  final g.b.d.a.a_2 scope;

  RepoDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final SubscriptionRepositoryImpl a(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    YouTubeApi localYouTubeApi = (YouTubeApi)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(YouTubeApi.class), null, noParameters));
    return new SubscriptionRepositoryImpl(localYouTubeApi);
  }
}
