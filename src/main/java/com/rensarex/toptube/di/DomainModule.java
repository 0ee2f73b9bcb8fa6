/*
 * Koin module body that registers three repository implementations, each as a single definition
 * that Koin builds once and reuses. Each factory is a small definition object holding the module
 * scope, which resolves that repository's own dependencies when it is first requested. After each
 * add, bind attaches the interface type, so consumers ask for YouTubeRepository, ChannelRepository
 * or SubscriptionRepository and receive the shared implementation.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.youtube.repository.ChannelRepository;
import com.rensarex.toptube.youtube.repository.FirestoreChannelRepository;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;
import com.rensarex.toptube.youtube.repository.SubscriptionRepositoryImpl;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;
import com.rensarex.toptube.youtube.repository.YouTubeRepositoryImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

final class DomainModule extends Lambda
  implements Function1
{
  /**
   * Shared instance; the module keeps no state between calls.
   */
  public static final DomainModule INSTANCE = new DomainModule();

  DomainModule()
  {
    super(1);
  }

  /**
   * Generic Function1 entry point: the receiver must be a ModuleDefinition or the cast throws
   * ClassCastException, and Unit is returned as the Kotlin function result.
   */
  @Override
  public Object invoke(Object receiver)
  {
    define((ModuleDefinition)receiver);
    return Unit.INSTANCE;
  }

  // Registers the repository implementations as singletons, each bound to its interface
  public final void define(ModuleDefinition receiver)
  {
    BeanDefinition<YouTubeRepositoryImpl> youTubeRepository = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(YouTubeRepositoryImpl.class),
        null, null, Kind.Single, false, false, null, new DataSourceDefinition(receiver), 140, null);
    receiver.getDefinitions().add(youTubeRepository);
    // bind runs after add on the same object, so the definition already in the list gains the
    // extra type; a request for YouTubeRepository then yields this one YouTubeRepositoryImpl.
    youTubeRepository.bind(Reflection.getOrCreateKotlinClass(YouTubeRepository.class));

    BeanDefinition<FirestoreChannelRepository> channelRepository = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(FirestoreChannelRepository.class),
        null, null, Kind.Single, false, false, null, new FirestoreRepoDefinition(receiver), 140, null);
    receiver.getDefinitions().add(channelRepository);
    channelRepository.bind(Reflection.getOrCreateKotlinClass(ChannelRepository.class));
    
    BeanDefinition<SubscriptionRepositoryImpl> subscriptionRepository = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(SubscriptionRepositoryImpl.class),
        null, null, Kind.Single, false, false, null, new RepoDefinition(receiver), 140, null);
    receiver.getDefinitions().add(subscriptionRepository);
    subscriptionRepository.bind(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class));
  }
}
