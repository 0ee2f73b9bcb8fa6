/*
 * Koin module body registering two singletons: the youtube.remote YouTubeRepository, built by
 * AppInfoDefinition and reachable also as YouTubeApi, and GoogleAuthManager, built by
 * ContextBoundDefinition. Both factories capture the module scope because they read the Android
 * context from it.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.remote.YouTubeRepository;
import com.rensarex.toptube.signin.GoogleAuthManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

final class RepositoryModule extends Lambda
  implements Function1
{
  public static final RepositoryModule INSTANCE = new RepositoryModule();

  RepositoryModule()
  {
    super(1);
  }

  @Override
  public Object invoke(Object receiver)
  {
    define((ModuleDefinition)receiver);
    return Unit.INSTANCE;
  }

  // Registers the YouTube API client (bound as YouTubeApi) and the auth manager as singletons
  public final void define(ModuleDefinition receiver)
  {
    // The definition's primary type is the remote YouTubeRepository; the bind below adds
    // YouTubeApi so DataSourceDefinition, FirestoreRepoDefinition and RepoDefinition can resolve
    // it.
    BeanDefinition<YouTubeRepository> youTubeApi = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class),
        null, null, Kind.Single, false, false, null, new AppInfoDefinition(receiver), 140, null);
    receiver.getDefinitions().add(youTubeApi);
    youTubeApi.bind(Reflection.getOrCreateKotlinClass(YouTubeApi.class));

    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(GoogleAuthManager.class),
        null, null, Kind.Single, false, false, null, new ContextBoundDefinition(receiver), 140, null));
  }
}
