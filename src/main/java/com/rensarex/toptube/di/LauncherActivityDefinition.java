package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.launcher.LauncherAdViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LauncherActivityDefinition extends Lambda<LauncherAdViewModel>
  implements Function1<g.b.c.c.a_2, LauncherAdViewModel>
{
  final g.b.d.a.a_2 scope;

  LauncherActivityDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final LauncherAdViewModel invoke(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    Function0 noParameters = g.b.c.c.c_2.a();
    RemoteConfigRepository localRemoteConfigRepository = (RemoteConfigRepository)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, noParameters));
    return new LauncherAdViewModel(localRemoteConfigRepository);
  }
}
