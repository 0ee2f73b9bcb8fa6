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
  public Object invoke(Object o1)
  {
    define((ModuleDefinition)o1);
    return Unit.INSTANCE;
  }

  // Registers the YouTube API client (bound as YouTubeApi) and the auth manager as singletons
  public final void define(ModuleDefinition receiver)
  {
    AppInfoDefinition localAppInfoDefinition = new AppInfoDefinition(receiver);
    Kind localKind = Kind.Single;
    BeanDefinition localBean = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), 
      null, null, localKind, false, false, null, localAppInfoDefinition, 140, null);
    receiver.getDefinitions().add(localBean);
    localBean.bind(Reflection.getOrCreateKotlinClass(YouTubeApi.class));

    ContextBoundDefinition localContextBoundDefinition = new ContextBoundDefinition(receiver);
    localKind = Kind.Single;
    localBean = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(GoogleAuthManager.class), 
      null, null, localKind, false, false, null, localContextBoundDefinition, 140, null);
    receiver.getDefinitions().add(localBean);
  }
}
