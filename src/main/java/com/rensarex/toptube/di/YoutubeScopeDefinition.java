/*
 * Factory for YoutubeModule's Unit singleton; it configures the shared GoogleSignInManager with
 * the Android context and a Google API scope for YouTube.
 */
package com.rensarex.toptube.di;

import com.google.android.gms.common.api.Scope;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleDefinitionExtKt;
import org.koin.core.parameter.ParameterList;
import org.koin.dsl.context.ModuleDefinition;

final class YoutubeScopeDefinition extends Lambda
  implements Function1
{
  final ModuleDefinition scope;

  YoutubeScopeDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  /**
   * Generic entry Koin calls: it casts to ParameterList, runs the typed overload for its side
   * effect and returns Unit as the bean value.
   */
  @Override
  public Object invoke(Object parameters)
  {
    invoke((ParameterList)parameters);
    return Unit.INSTANCE;
  }

  // Sets up Google sign-in with the YouTube scope
  public final void invoke(ParameterList parameters)
  {
    // Needs the Android context supplied to Koin at startup; the parameters are not read.
    GoogleSignInManager.getInstance().configure(ModuleDefinitionExtKt.androidContext(scope), 
      new Scope("https://www.googleapis.com/auth/youtube"));
  }
}
