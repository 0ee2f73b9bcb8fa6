package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.VideoListResponse;

import java.util.Locale;

final class PopularVideosFunction<T, R> implements d.c.d.h_2 {
   final YouTubeRepository repository;
   final String regionCode;
   final int maxResults;
   final String pageToken;
   final String videoCategoryId;

   PopularVideosFunction(YouTubeRepository repository, String regionCode, int maxResults, String pageToken, String videoCategoryId) {
      this.repository = repository;
      this.regionCode = regionCode;
      this.maxResults = maxResults;
      this.pageToken = pageToken;
      this.videoCategoryId = videoCategoryId;
   }

   public final VideoListResponse apply(String apiKey) {
      e.d.b.i.b(apiKey, "apiKey");
      YouTube.Videos.List list = YouTubeRepository.getYouTube(this.repository).m().a("snippet").b("mostPopular").a_5(apiKey).e(this.regionCode);
      Locale locale = Locale.getDefault();
      e.d.b.i.a(locale, "Locale.getDefault()");
      return list.c(locale.getLanguage()).a(Long.valueOf(this.maxResults)).d(this.pageToken).f(this.videoCategoryId).d();
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
