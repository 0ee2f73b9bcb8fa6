package com.rensarex.toptube.di;

import com.rensarex.toptube.signin.GoogleAuthManager;

final class ContextBoundDefinition extends e.d.b.j<GoogleAuthManager>
  implements e.d.a.b_2<g.b.c.c.a_2, GoogleAuthManager>
{
  final g.b.d.a.a_2 scope;

  ContextBoundDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final GoogleAuthManager a(g.b.c.c.a_2 it)
  {
    return new GoogleAuthManager(g.b.a.a.b.a_2.b(scope));
  }
}
