package com.rensarex.toptube.di;

import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.repository.SubscriptionRepositoryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class RepoDefinition extends Lambda<SubscriptionRepositoryImpl>
  implements Function1<g.b.c.c.a_2, SubscriptionRepositoryImpl>
{
  final g.b.d.a.a_2 scope;

  RepoDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final SubscriptionRepositoryImpl invoke(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    Function0 noParameters = g.b.c.c.c_2.a();
    YouTubeApi localYouTubeApi = (YouTubeApi)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(YouTubeApi.class), null, noParameters));
    return new SubscriptionRepositoryImpl(localYouTubeApi);
  }
}
