package com.rensarex.toptube.di;

import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.youtube.data.remote.YouTubeApiClient;
import com.rensarex.youtubermoa.R;

final class AppInfoDefinition extends e.d.b.j<YouTubeApiClient>
  implements e.d.a.b_2<g.b.c.c.a_2, YouTubeApiClient>
{
  final g.b.d.a.a_2 scope;

  AppInfoDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final YouTubeApiClient a(g.b.c.c.a_2 it)
  {
    String appName = g.b.a.a.b.a_2.a(scope).getString(R.string.app_name);
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    // Resolves the RemoteConfigRepository registered in the same container
    RemoteConfigRepository localRemoteConfigRepository = (RemoteConfigRepository)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(RemoteConfigRepository.class), null, noParameters));
    return new YouTubeApiClient(appName, localRemoteConfigRepository);
  }
}
