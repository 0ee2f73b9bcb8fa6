/*
 * Builds the SubscriptionRepositoryImpl that DomainModule registers as a singleton and binds to
 * SubscriptionRepository, using only the YouTubeApi from the container.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.repository.SubscriptionRepositoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class RepoDefinition extends Lambda<SubscriptionRepositoryImpl>
  implements Function1<ParameterList, SubscriptionRepositoryImpl>
{
  final ModuleDefinition scope;

  RepoDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final SubscriptionRepositoryImpl invoke(ParameterList parameters)
  {
    // YouTubeApi is not registered as a primary type; the lookup succeeds through the bind in
    // RepositoryModule, so changing that binding changes what this repository talks to.
    YouTubeApi youTubeApi = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(YouTubeApi.class), null, ParameterListKt.emptyParameterDefinition()));
    return new SubscriptionRepositoryImpl(youTubeApi);
  }
}
