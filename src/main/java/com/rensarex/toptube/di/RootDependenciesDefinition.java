package com.rensarex.toptube.di;

import com.rensarex.toptube.AppViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

final class RootDependenciesDefinition extends e.d.b.j<AppViewModel>
  implements e.d.a.b_2<g.b.c.c.a_2, AppViewModel>
{
  final g.b.d.a.a_2 scope;

  RootDependenciesDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final AppViewModel a(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    YouTubeRepository localYouTubeRepository = (YouTubeRepository)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(YouTubeRepository.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    SubscriptionRepository localSubscriptionRepository = (SubscriptionRepository)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(SubscriptionRepository.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    GoogleAuthManager localGoogleAuthManager = (GoogleAuthManager)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(GoogleAuthManager.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    RemoteConfigRepository localRemoteConfigRepository = (RemoteConfigRepository)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(RemoteConfigRepository.class), null, noParameters));
    return new AppViewModel(localYouTubeRepository, localSubscriptionRepository, localGoogleAuthManager, localRemoteConfigRepository);
  }
}
