package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.repository.FirestoreChannelRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FirestoreRepoDefinition extends Lambda<FirestoreChannelRepository>
  implements Function1<g.b.c.c.a_2, FirestoreChannelRepository>
{
  final g.b.d.a.a_2 scope;

  FirestoreRepoDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final FirestoreChannelRepository invoke(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    Function0 noParameters = g.b.c.c.c_2.a();
    FirebaseFirestore localFirebaseFirestore = (FirebaseFirestore)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    YouTubeApi localYouTubeApi = (YouTubeApi)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(YouTubeApi.class), null, noParameters));
    return new FirestoreChannelRepository(localFirebaseFirestore, localYouTubeApi);
  }
}
