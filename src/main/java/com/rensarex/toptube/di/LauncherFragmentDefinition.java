package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.launcher.LauncherViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

final class LauncherFragmentDefinition extends e.d.b.j<LauncherViewModel>
  implements e.d.a.b_2<g.b.c.c.a_2, LauncherViewModel>
{
  final g.b.d.a.a_2 scope;

  LauncherFragmentDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final LauncherViewModel a(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    RemoteConfigRepository localRemoteConfigRepository = (RemoteConfigRepository)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(RemoteConfigRepository.class), null, noParameters));
    return new LauncherViewModel(localRemoteConfigRepository);
  }
}
