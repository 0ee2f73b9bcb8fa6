package com.rensarex.toptube.di;

final class YoutubeModule extends e.d.b.j
  implements e.d.a.b_2
{
  public static final YoutubeModule INSTANCE = new YoutubeModule();

  YoutubeModule()
  {
    super(1);
  }

  @Override
  public Object a(Object o1)
  {
    define((g.b.d.a.a_2)o1);
    return e.p.a;
  }

  // Registers the sign-in setup as a Unit-typed singleton
  public final void define(g.b.d.a.a_2 receiver)
  {
    YoutubeScopeDefinition localYoutubeScopeDefinition = new YoutubeScopeDefinition(receiver);
    g.b.d.b.c_2 localKind = g.b.d.b.c_2.Single;
    g.b.d.b.b_2 localBean = new g.b.d.b.b_2<>("", e.d.b.o.a(e.p.class), 
      null, null, localKind, false, false, null, localYoutubeScopeDefinition, 140, null);
    receiver.b().add(localBean);
  }
}
