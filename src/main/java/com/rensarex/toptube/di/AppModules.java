/*
 * Builds the app's Koin modules once, during class initialization, and exposes them as one list
 * for starting Koin. Each module wraps one definition lambda, and the list orders them as
 * Firebase, YouTube, repository, domain and then app view models.
 */
package com.rensarex.toptube.di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.KoinContext;
import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.module.ModuleKt;

public final class AppModules
{
  private static final Function1<KoinContext, ModuleDefinition> firebaseModule;
  private static final Function1<KoinContext, ModuleDefinition> youtubeModule;
  private static final Function1<KoinContext, ModuleDefinition> repositoryModule;
  private static final Function1<KoinContext, ModuleDefinition> domainModule;
  private static final Function1<KoinContext, ModuleDefinition> appModule;
  private static final List<Function1<KoinContext, ModuleDefinition>> modules;
  
  /**
   * Runs on first access to the class, so every module exists before getModules can return the
   * list.
   */
  static
  {
    firebaseModule = ModuleKt.module(null, false, false, FirebaseModule.INSTANCE, 7, null);
    youtubeModule = ModuleKt.module(null, false, false, YoutubeModule.INSTANCE, 7, null);
    repositoryModule = ModuleKt.module(null, false, false, RepositoryModule.INSTANCE, 7, null);
    domainModule = ModuleKt.module(null, false, false, DomainModule.INSTANCE, 7, null);
    appModule = ModuleKt.module(null, false, false, AppModuleDefinition.INSTANCE, 7, null);
    // getModules hands out this one list instance on every call.
    modules = CollectionsKt.listOf(new Function1[] { firebaseModule, youtubeModule, repositoryModule, domainModule, appModule });
  }
  
  public static final List<Function1<KoinContext, ModuleDefinition>> getModules()
  {
    return modules;
  }
}
