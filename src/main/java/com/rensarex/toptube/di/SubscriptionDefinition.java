package com.rensarex.toptube.di;

import com.rensarex.toptube.frontend.subscription.SubscriptionViewModel;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;

final class SubscriptionDefinition extends e.d.b.j<SubscriptionViewModel>
  implements e.d.a.b_2<g.b.c.c.a_2, SubscriptionViewModel>
{
  final g.b.d.a.a_2 scope;

  SubscriptionDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final SubscriptionViewModel a(g.b.c.c.a_2 it)
  {
    g.b.d.a.a_2 currentScope = scope;
    e.d.a.a_2 noParameters = g.b.c.c.c_2.a();
    SubscriptionRepository localSubscriptionRepository = (SubscriptionRepository)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(SubscriptionRepository.class), null, noParameters));
    currentScope = scope;
    noParameters = g.b.c.c.c_2.a();
    GoogleAuthManager localGoogleAuthManager = (GoogleAuthManager)currentScope.c().a().a(new g.b.c.b.k("", e.d.b.o.a(GoogleAuthManager.class), null, noParameters));
    return new SubscriptionViewModel(localSubscriptionRepository, localGoogleAuthManager);
  }
}
