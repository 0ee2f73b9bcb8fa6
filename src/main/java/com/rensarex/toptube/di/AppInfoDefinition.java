package com.rensarex.toptube.di;

import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.youtube.remote.YouTubeRepository;
import com.rensarex.youtubermoa.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AppInfoDefinition extends Lambda<YouTubeRepository>
  implements Function1<g.b.c.c.a_2, YouTubeRepository>
{
  final g.b.d.a.a_2 scope;

  AppInfoDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final YouTubeRepository invoke(g.b.c.c.a_2 it)
  {
    String appName = g.b.a.a.b.a_2.a(scope).getString(R.string.app_name);
    g.b.d.a.a_2 currentScope = scope;
    Function0 noParameters = g.b.c.c.c_2.a();
    // Resolves the RemoteConfigRepository registered in the same container
    RemoteConfigRepository localRemoteConfigRepository = (RemoteConfigRepository)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, noParameters));
    return new YouTubeRepository(appName, localRemoteConfigRepository);
  }
}
