/*
 * Creates the AppViewModel for Koin from four container singletons: the YouTubeRepository and
 * SubscriptionRepository interfaces bound in DomainModule, GoogleAuthManager from RepositoryModule
 * and RemoteConfigRepository from FirebaseModule. Each lookup runs when invoke is called, so all
 * three modules must be loaded by then, and a first request may create the repositories and their
 * own dependencies in turn.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.AppViewModel;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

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
  public final AppViewModel invoke(ParameterList parameters)
  {
    // Resolving this interface builds YouTubeRepositoryImpl if it does not exist yet, which in
    // turn resolves YouTubeApi and Firestore.
    YouTubeRepository youTubeRepository = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    SubscriptionRepository subscriptionRepository = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    // GoogleAuthManager is registered without a bind, so the lookup uses its concrete type.
    GoogleAuthManager googleAuthManager = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(GoogleAuthManager.class), null, ParameterListKt.emptyParameterDefinition()));
    RemoteConfigRepository remoteConfigRepository = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    return new AppViewModel(youTubeRepository, subscriptionRepository, googleAuthManager, remoteConfigRepository);
  }
}
