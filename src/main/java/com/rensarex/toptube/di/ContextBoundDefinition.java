package com.rensarex.toptube.di;

import com.rensarex.toptube.signin.GoogleAuthManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContextBoundDefinition extends Lambda<GoogleAuthManager>
  implements Function1<g.b.c.c.a_2, GoogleAuthManager>
{
  final g.b.d.a.a_2 scope;

  ContextBoundDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final GoogleAuthManager invoke(g.b.c.c.a_2 it)
  {
    return new GoogleAuthManager(g.b.a.a.b.a_2.b(scope));
  }
}
