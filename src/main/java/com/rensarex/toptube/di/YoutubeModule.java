package com.rensarex.toptube.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class YoutubeModule extends Lambda
  implements Function1
{
  public static final YoutubeModule INSTANCE = new YoutubeModule();

  YoutubeModule()
  {
    super(1);
  }

  @Override
  public Object invoke(Object o1)
  {
    define((g.b.d.a.a_2)o1);
    return Unit.INSTANCE;
  }

  // Registers the sign-in setup as a Unit-typed singleton
  public final void define(g.b.d.a.a_2 receiver)
  {
    YoutubeScopeDefinition localYoutubeScopeDefinition = new YoutubeScopeDefinition(receiver);
    g.b.d.b.c_2 localKind = g.b.d.b.c_2.Single;
    g.b.d.b.b_2 localBean = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(Unit.class), 
      null, null, localKind, false, false, null, localYoutubeScopeDefinition, 140, null);
    receiver.b().add(localBean);
  }
}
