package com.rensarex.toptube.di;

import com.rensarex.toptube.youtube.repository.ChannelRepository;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;
import com.rensarex.toptube.frontend.channeldetail.ChannelDetailRequest;
import com.rensarex.toptube.frontend.channeldetail.ChannelDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ChannelDetailDefinition
  extends Lambda<ChannelDetailViewModel>
  implements Function1<g.b.c.c.a_2, ChannelDetailViewModel>
{
  final g.b.d.a.a_2 scope;
  
  ChannelDetailDefinition(g.b.d.a.a_2 scope)
  {
    super(1);
    this.scope = scope;
  }
  
  @Override
  public final ChannelDetailViewModel invoke(g.b.c.c.a_2 params)
  {
    Intrinsics.checkParameterIsNotNull(params, "<name for destructuring parameter 0>");
    ChannelDetailRequest request = (ChannelDetailRequest)params.a();
    g.b.d.a.a_2 repositoryScope = this.scope;
    Function0 repositoryParams = g.b.c.c.c_2.a();
    YouTubeRepository youTubeRepository = (YouTubeRepository)repositoryScope.c().a()
        .a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(YouTubeRepository.class), null, repositoryParams));
    g.b.d.a.a_2 appRepositoryScope = this.scope;
    Function0 appRepositoryParams = g.b.c.c.c_2.a();
    ChannelRepository appRepository = (ChannelRepository)appRepositoryScope.c().a()
        .a(new g.b.c.b.k("", Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, appRepositoryParams));
    return new ChannelDetailViewModel(request, youTubeRepository, appRepository);
  }
}
