package com.rensarex.toptube.di;

import com.rensarex.toptube.AppViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class RootDependenciesDefinition extends Lambda<AppViewModel>
  implements Function1<ParameterList, AppViewModel>
{
  final ModuleDefinition scope;

  RootDependenciesDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final AppViewModel invoke(ParameterList it)
  {
    ModuleDefinition currentScope = scope;
    Function0 noParameters = ParameterListKt.emptyParameterDefinition();
    YouTubeRepository localYouTubeRepository = (YouTubeRepository)currentScope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), null, noParameters));
    currentScope = scope;
    noParameters = ParameterListKt.emptyParameterDefinition();
    SubscriptionRepository localSubscriptionRepository = (SubscriptionRepository)currentScope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, noParameters));
    currentScope = scope;
    noParameters = ParameterListKt.emptyParameterDefinition();
    GoogleAuthManager localGoogleAuthManager = (GoogleAuthManager)currentScope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(GoogleAuthManager.class), null, noParameters));
    currentScope = scope;
    noParameters = ParameterListKt.emptyParameterDefinition();
    RemoteConfigRepository localRemoteConfigRepository = (RemoteConfigRepository)currentScope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, noParameters));
    return new AppViewModel(localYouTubeRepository, localSubscriptionRepository, localGoogleAuthManager, localRemoteConfigRepository);
  }
}
