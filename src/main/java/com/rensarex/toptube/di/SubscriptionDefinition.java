package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.subscription.SubscriptionViewModel;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;

import kotlin.jvm.functions.Function0;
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
  public final SubscriptionViewModel invoke(ParameterList it)
  {
    ModuleDefinition currentScope = scope;
    Function0 noParameters = ParameterListKt.emptyParameterDefinition();
    SubscriptionRepository localSubscriptionRepository = (SubscriptionRepository)currentScope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, noParameters));
    currentScope = scope;
    noParameters = ParameterListKt.emptyParameterDefinition();
    GoogleAuthManager localGoogleAuthManager = (GoogleAuthManager)currentScope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(GoogleAuthManager.class), null, noParameters));
    return new SubscriptionViewModel(localSubscriptionRepository, localGoogleAuthManager);
  }
}
