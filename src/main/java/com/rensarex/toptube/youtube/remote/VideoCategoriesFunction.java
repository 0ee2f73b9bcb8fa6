package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.VideoCategoryListResponse;

import java.util.Locale;

final class VideoCategoriesFunction<T, R> implements d.c.d.h_2 {
   final YouTubeRepository repository;
   final String regionCode;

   VideoCategoriesFunction(YouTubeRepository repository, String regionCode) {
      this.repository = repository;
      this.regionCode = regionCode;
   }

   public final VideoCategoryListResponse apply(String apiKey) {
      e.d.b.i.b(apiKey, "apiKey");
      YouTube.VideoCategories.List list = YouTubeRepository.getYouTube(this.repository).l().a("id, snippet").a_5(apiKey).c(this.regionCode);
      Locale locale = Locale.getDefault();
      e.d.b.i.a(locale, "Locale.getDefault()");
      VideoCategoryListResponse response = list.b(locale.getLanguage()).d();
      h.a.b_2.a(response.c());
      return response;
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
