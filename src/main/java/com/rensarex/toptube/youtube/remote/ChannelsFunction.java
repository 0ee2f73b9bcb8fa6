package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.ChannelListResponse;

import java.util.List;
import java.util.Locale;

final class ChannelsFunction<T, R> implements d.c.d.h_2 {
   final YouTubeRepository repository;
   final String part;
   final List channelIds;
   final long maxResults;
   final String pageToken;

   ChannelsFunction(YouTubeRepository repository, String part, List channelIds, long maxResults, String pageToken) {
      this.repository = repository;
      this.part = part;
      this.channelIds = channelIds;
      this.maxResults = maxResults;
      this.pageToken = pageToken;
   }

   public final ChannelListResponse apply(String apiKey) {
      e.d.b.i.b(apiKey, "apiKey");
      YouTube.Channels.List list = YouTubeRepository.getYouTube(this.repository).g().a(this.part).a_5(apiKey).c(c.e.a.b_2.a(this.channelIds, ",")).a(Long.valueOf(this.maxResults)).d(this.pageToken);
      Locale locale = Locale.getDefault();
      e.d.b.i.a(locale, "Locale.getDefault()");
      return list.b(locale.getLanguage()).d();
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
