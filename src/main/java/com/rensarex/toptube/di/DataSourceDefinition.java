package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.repository.YouTubeRepositoryImpl;

final class DataSourceDefinition extends e.d.b.j<YouTubeRepositoryImpl>
  implements e.d.a.b_2<g.b.c.c.a_2, YouTubeRepositoryImpl>
{
  final g.b.d.a.a_2 scope;

  DataSourceDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final YouTubeRepositoryImpl a(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    YouTubeApi localYouTubeApi = (YouTubeApi)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(YouTubeApi.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    FirebaseFirestore localFirebaseFirestore = (FirebaseFirestore)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(FirebaseFirestore.class), null, noParameters));
    return new YouTubeRepositoryImpl(localYouTubeApi, localFirebaseFirestore);
  }
}
