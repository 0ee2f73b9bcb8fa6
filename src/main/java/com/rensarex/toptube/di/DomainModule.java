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
  public static final DomainModule INSTANCE = new DomainModule();

  DomainModule()
  {
    super(1);
  }

  @Override
  public Object invoke(Object o1)
  {
    define((ModuleDefinition)o1);
    return Unit.INSTANCE;
  }

  // Registers the repository implementations as singletons, each bound to its interface
  public final void define(ModuleDefinition receiver)
  {
    DataSourceDefinition localDataSourceDefinition = new DataSourceDefinition(receiver);
    Kind localKind = Kind.Single;
    BeanDefinition localBean = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(YouTubeRepositoryImpl.class), 
      null, null, localKind, false, false, null, localDataSourceDefinition, 140, null);
    receiver.getDefinitions().add(localBean);
    localBean.bind(Reflection.getOrCreateKotlinClass(YouTubeRepository.class));

    FirestoreRepoDefinition localFirestoreRepoDefinition = new FirestoreRepoDefinition(receiver);
    localKind = Kind.Single;
    localBean = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(FirestoreChannelRepository.class), 
      null, null, localKind, false, false, null, localFirestoreRepoDefinition, 140, null);
    receiver.getDefinitions().add(localBean);
    localBean.bind(Reflection.getOrCreateKotlinClass(ChannelRepository.class));
    
    RepoDefinition localRepoDefinition = new RepoDefinition(receiver);
    localKind = Kind.Single;
    localBean = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(SubscriptionRepositoryImpl.class), 
      null, null, localKind, false, false, null, localRepoDefinition, 140, null);
    receiver.getDefinitions().add(localBean);
    localBean.bind(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class));
  }
}
