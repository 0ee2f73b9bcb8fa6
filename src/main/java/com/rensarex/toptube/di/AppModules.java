package com.rensarex.toptube.di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AppModules
{
  private static final Function1<g.b.c.c_2, g.b.d.a.a_2> firebaseModule;
  private static final Function1<g.b.c.c_2, g.b.d.a.a_2> youtubeModule;
  private static final Function1<g.b.c.c_2, g.b.d.a.a_2> repositoryModule;
  private static final Function1<g.b.c.c_2, g.b.d.a.a_2> domainModule;
  private static final Function1<g.b.c.c_2, g.b.d.a.a_2> appModule;
  private static final List<Function1<g.b.c.c_2, g.b.d.a.a_2>> modules;
  
  static
  {
    firebaseModule = g.b.d.c.b_2.a(null, false, false, FirebaseModule.INSTANCE, 7, null);
    youtubeModule = g.b.d.c.b_2.a(null, false, false, YoutubeModule.INSTANCE, 7, null);
    repositoryModule = g.b.d.c.b_2.a(null, false, false, RepositoryModule.INSTANCE, 7, null);
    domainModule = g.b.d.c.b_2.a(null, false, false, DomainModule.INSTANCE, 7, null);
    appModule = g.b.d.c.b_2.a(null, false, false, AppModuleDefinition.INSTANCE, 7, null);
    modules = CollectionsKt.listOf(new Function1[] { firebaseModule, youtubeModule, repositoryModule, domainModule, appModule });
  }
  
  public static final List<Function1<g.b.c.c_2, g.b.d.a.a_2>> getModules()
  {
    return modules;
  }
}
