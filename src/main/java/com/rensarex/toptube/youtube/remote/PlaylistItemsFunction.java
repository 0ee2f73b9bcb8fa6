package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.model.PlaylistItemListResponse;

final class PlaylistItemsFunction<T, R> implements d.c.d.h_2 {
   final YouTubeRepository repository;
   final String playlistId;
   final int maxResults;
   final String pageToken;

   PlaylistItemsFunction(YouTubeRepository repository, String playlistId, int maxResults, String pageToken) {
      this.repository = repository;
      this.playlistId = playlistId;
      this.maxResults = maxResults;
      this.pageToken = pageToken;
   }

   public final PlaylistItemListResponse apply(String apiKey) {
      e.d.b.i.b(apiKey, "apiKey");
      return YouTubeRepository.getYouTube(this.repository).i().a("snippet").c(this.playlistId).a(Long.valueOf(this.maxResults)).b(this.pageToken).a_5(apiKey).d();
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
