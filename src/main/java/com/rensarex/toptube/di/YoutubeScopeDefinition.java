package com.rensarex.toptube.di;

import com.google.android.gms.common.api.Scope;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class YoutubeScopeDefinition extends Lambda
  implements Function1
{
  final g.b.d.a.a_2 scope;

  YoutubeScopeDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public Object invoke(Object o)
  {
    invoke((g.b.c.c.a_2)o);
    return Unit.INSTANCE;
  }

  // Sets up Google sign-in with the YouTube scope
  public final void invoke(g.b.c.c.a_2 it)
  {
    GoogleSignInManager.getInstance().configure(g.b.a.a.b.a_2.a(scope), 
      new Scope("https://www.googleapis.com/auth/youtube"));
  }
}
