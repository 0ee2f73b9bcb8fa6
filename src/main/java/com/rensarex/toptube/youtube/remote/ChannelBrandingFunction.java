package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.model.ChannelListResponse;

final class ChannelBrandingFunction<T, R> implements d.c.d.h_2 {
   final YouTubeRepository repository;
   final String channelId;

   ChannelBrandingFunction(YouTubeRepository repository, String channelId) {
      this.repository = repository;
      this.channelId = channelId;
   }

   public final ChannelListResponse apply(String apiKey) {
      e.d.b.i.b(apiKey, "apiKey");
      return YouTubeRepository.getYouTube(this.repository).g().a("brandingSettings,contentDetails").c(this.channelId).a_5(apiKey).d();
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
