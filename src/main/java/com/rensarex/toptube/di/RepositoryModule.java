package com.rensarex.toptube.di;

import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.remote.YouTubeRepository;
import com.rensarex.toptube.signin.GoogleAuthManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class RepositoryModule extends Lambda
  implements Function1
{
  public static final RepositoryModule INSTANCE = new RepositoryModule();

  RepositoryModule()
  {
    super(1);
  }

  @Override
  public Object invoke(Object o1)
  {
    define((g.b.d.a.a_2)o1);
    return Unit.INSTANCE;
  }

  // Registers the YouTube API client (bound as YouTubeApi) and the auth manager as singletons
  public final void define(g.b.d.a.a_2 receiver)
  {
    AppInfoDefinition localAppInfoDefinition = new AppInfoDefinition(receiver);
    g.b.d.b.c_2 localKind = g.b.d.b.c_2.Single;
    g.b.d.b.b_2 localBean = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), 
      null, null, localKind, false, false, null, localAppInfoDefinition, 140, null);
    receiver.b().add(localBean);
    localBean.a(Reflection.getOrCreateKotlinClass(YouTubeApi.class));

    ContextBoundDefinition localContextBoundDefinition = new ContextBoundDefinition(receiver);
    localKind = g.b.d.b.c_2.Single;
    localBean = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(GoogleAuthManager.class), 
      null, null, localKind, false, false, null, localContextBoundDefinition, 140, null);
    receiver.b().add(localBean);
  }
}
