package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.repository.FirestoreChannelRepository;

final class FirestoreRepoDefinition extends e.d.b.j<FirestoreChannelRepository>
  implements e.d.a.b_2<g.b.c.c.a_2, FirestoreChannelRepository>
{
  final g.b.d.a.a_2 scope;

  FirestoreRepoDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final FirestoreChannelRepository a(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    FirebaseFirestore localFirebaseFirestore = (FirebaseFirestore)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(FirebaseFirestore.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    YouTubeApi localYouTubeApi = (YouTubeApi)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(YouTubeApi.class), null, noParameters));
    return new FirestoreChannelRepository(localFirebaseFirestore, localYouTubeApi);
  }
}
