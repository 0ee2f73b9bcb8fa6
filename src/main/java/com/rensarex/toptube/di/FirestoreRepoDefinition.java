/*
 * Builds the FirestoreChannelRepository that DomainModule registers as a singleton and binds to
 * ChannelRepository. It resolves the Firestore singleton from FirebaseModule and the YouTubeApi
 * binding, served by the youtube.remote YouTubeRepository, both through the scope captured at
 * construction.
 */
package com.rensarex.toptube.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;
import com.rensarex.toptube.youtube.repository.FirestoreChannelRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;
import org.koin.dsl.context.ModuleDefinition;

final class FirestoreRepoDefinition extends Lambda<FirestoreChannelRepository>
  implements Function1<ParameterList, FirestoreChannelRepository>
{
  final ModuleDefinition scope;

  FirestoreRepoDefinition(ModuleDefinition scope)
  {
    super(1);
    this.scope = scope;
  }

  @Override
  public final FirestoreChannelRepository invoke(ParameterList parameters)
  {
    // The constructor takes Firestore first and the API second, the reverse of the argument order
    // DataSourceDefinition uses for YouTubeRepositoryImpl.
    FirebaseFirestore firebaseFirestore = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, ParameterListKt.emptyParameterDefinition()));
    YouTubeApi youTubeApi = scope.getKoinContext().getInstanceRegistry().resolve(new InstanceRequest("", Reflection.getOrCreateKotlinClass(YouTubeApi.class), null, ParameterListKt.emptyParameterDefinition()));
    return new FirestoreChannelRepository(firebaseFirestore, youTubeApi);
  }
}
