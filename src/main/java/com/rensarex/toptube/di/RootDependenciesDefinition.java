package com.rensarex.toptube.di;

import com.rensarex.toptube.AppViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class RootDependenciesDefinition extends Lambda<AppViewModel>
  implements Function1<g.b.c.c.a_2, AppViewModel>
{
  final g.b.d.a.a_2 scope;

  RootDependenciesDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final AppViewModel invoke(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    Function0 noParameters = g.b.c.c.c_2.a();
    YouTubeRepository localYouTubeRepository = (YouTubeRepository)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    SubscriptionRepository localSubscriptionRepository = (SubscriptionRepository)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    GoogleAuthManager localGoogleAuthManager = (GoogleAuthManager)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(GoogleAuthManager.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    RemoteConfigRepository localRemoteConfigRepository = (RemoteConfigRepository)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, noParameters));
    return new AppViewModel(localYouTubeRepository, localSubscriptionRepository, localGoogleAuthManager, localRemoteConfigRepository);
  }
}
