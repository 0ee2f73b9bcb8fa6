/*
 * Builds the YouTubeRepositoryImpl singleton that DomainModule registers and binds to the
 * YouTubeRepository interface. It pulls two dependencies from the container: the YouTubeApi
 * binding, served by the youtube.remote YouTubeRepository from RepositoryModule, and the
 * FirebaseFirestore singleton from FirebaseModule.
 */
package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.repository.YouTubeRepositoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class DataSourceDefinition extends Lambda<YouTubeRepositoryImpl>
  implements Function1<ParameterList, YouTubeRepositoryImpl>
{
  final ModuleDefinition scope;

  DataSourceDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final YouTubeRepositoryImpl invoke(ParameterList parameters)
  {
    // This lookup by the YouTubeApi type succeeds through RepositoryModule's bind, which adds that
    // type to the youtube.remote YouTubeRepository definition.
    YouTubeApi youTubeApi = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(YouTubeApi.class), null, ParameterListKt.emptyParameterDefinition()));
    // Same instance FirestoreRepoDefinition receives, since FirebaseFirestore is a single
    // definition.
    FirebaseFirestore firebaseFirestore = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, ParameterListKt.emptyParameterDefinition()));
    return new YouTubeRepositoryImpl(youTubeApi, firebaseFirestore);
  }
}
