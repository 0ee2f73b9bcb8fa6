/*
 * Creates the GoogleAuthManager singleton registered in RepositoryModule, handing it the
 * Application from Koin rather than a shorter-lived context.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.signin.GoogleAuthManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleDefinitionExtKt;
import org.koin.core.parameter.ParameterList;
import org.koin.dsl.context.ModuleDefinition;

final class ContextBoundDefinition extends Lambda<GoogleAuthManager>
  implements Function1<ParameterList, GoogleAuthManager>
{
  final ModuleDefinition scope;

  ContextBoundDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final GoogleAuthManager invoke(ParameterList parameters)
  {
    // androidApplication needs Koin to have been started with an Application context; the
    // ParameterList is not read.
    return new GoogleAuthManager(ModuleDefinitionExtKt.androidApplication(scope));
  }
}
