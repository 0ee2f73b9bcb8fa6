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
    define((g.b.d.a.a_2)o1);
    return Unit.INSTANCE;
  }

  // Registers the repository implementations as singletons, each bound to its interface
  public final void define(g.b.d.a.a_2 receiver)
  {
    DataSourceDefinition localDataSourceDefinition = new DataSourceDefinition(receiver);
    g.b.d.b.c_2 localKind = g.b.d.b.c_2.Single;
    g.b.d.b.b_2 localBean = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(YouTubeRepositoryImpl.class), 
      null, null, localKind, false, false, null, localDataSourceDefinition, 140, null);
    receiver.b().add(localBean);
    localBean.a(Reflection.getOrCreateKotlinClass(YouTubeRepository.class));

    FirestoreRepoDefinition localFirestoreRepoDefinition = new FirestoreRepoDefinition(receiver);
    localKind = g.b.d.b.c_2.Single;
    localBean = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(FirestoreChannelRepository.class), 
      null, null, localKind, false, false, null, localFirestoreRepoDefinition, 140, null);
    receiver.b().add(localBean);
    localBean.a(Reflection.getOrCreateKotlinClass(ChannelRepository.class));
    
    RepoDefinition localRepoDefinition = new RepoDefinition(receiver);
    localKind = g.b.d.b.c_2.Single;
    localBean = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(SubscriptionRepositoryImpl.class), 
      null, null, localKind, false, false, null, localRepoDefinition, 140, null);
    receiver.b().add(localBean);
    localBean.a(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class));
  }
}
