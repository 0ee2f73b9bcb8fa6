package com.rensarex.toptube.di;

import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.data.remote.YouTubeApiClient;
import com.rensarex.toptube.signin.GoogleAuthManager;

final class RepositoryModule extends e.d.b.j
  implements e.d.a.b_2
{
  public static final RepositoryModule INSTANCE = new RepositoryModule();

  RepositoryModule()
  {
    super(1);
  }

  @Override
  public Object a(Object o1)
  {
    define((g.b.d.a.a_2)o1);
    return e.p.a;
  }

  // Registers the YouTube API client (bound as YouTubeApi) and the auth manager as singletons
  public final void define(g.b.d.a.a_2 receiver)
  {
    AppInfoDefinition localAppInfoDefinition = new AppInfoDefinition(receiver);
    g.b.d.b.c_2 localKind = g.b.d.b.c_2.Single;
    g.b.d.b.b_2 localBean = new g.b.d.b.b_2<>("", e.d.b.o.a(YouTubeApiClient.class), 
      null, null, localKind, false, false, null, localAppInfoDefinition, 140, null);
    receiver.b().add(localBean);
    localBean.a(e.d.b.o.a(YouTubeApi.class));

    ContextBoundDefinition localContextBoundDefinition = new ContextBoundDefinition(receiver);
    localKind = g.b.d.b.c_2.Single;
    localBean = new g.b.d.b.b_2<>("", e.d.b.o.a(GoogleAuthManager.class), 
      null, null, localKind, false, false, null, localContextBoundDefinition, 140, null);
    receiver.b().add(localBean);
  }
}
