package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.subscription.SubscriptionViewModel;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SubscriptionDefinition extends Lambda<SubscriptionViewModel>
  implements Function1<g.b.c.c.a_2, SubscriptionViewModel>
{
  final g.b.d.a.a_2 scope;

  SubscriptionDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final SubscriptionViewModel invoke(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    Function0 noParameters = g.b.c.c.c_2.a();
    SubscriptionRepository localSubscriptionRepository = (SubscriptionRepository)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    GoogleAuthManager localGoogleAuthManager = (GoogleAuthManager)currentScope.c().a().a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(GoogleAuthManager.class), null, noParameters));
    return new SubscriptionViewModel(localSubscriptionRepository, localGoogleAuthManager);
  }
}
