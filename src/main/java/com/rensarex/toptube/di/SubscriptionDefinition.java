/*
 * Creates a SubscriptionViewModel for Koin from the SubscriptionRepository and GoogleAuthManager
 * singletons; request parameters are not read. Both are the same instances the AppViewModel gets
 * from RootDependenciesDefinition, so state held in them is shared between the two view models.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.subscription.SubscriptionViewModel;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class SubscriptionDefinition extends Lambda<SubscriptionViewModel>
  implements Function1<ParameterList, SubscriptionViewModel>
{
  final ModuleDefinition scope;

  SubscriptionDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final SubscriptionViewModel invoke(ParameterList parameters)
  {
    // Requested by interface; DomainModule's bind maps it to the SubscriptionRepositoryImpl
    // singleton.
    SubscriptionRepository subscriptionRepository = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, ParameterListKt.emptyParameterDefinition()));
    // Needs RepositoryModule loaded, since that is where GoogleAuthManager is registered.
    GoogleAuthManager googleAuthManager = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(GoogleAuthManager.class), null, ParameterListKt.emptyParameterDefinition()));
    return new SubscriptionViewModel(subscriptionRepository, googleAuthManager);
  }
}
