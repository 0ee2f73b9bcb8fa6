package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.model.CommentThreadListResponse;

final class CommentThreadsFunction<T, R> implements d.c.d.h_2 {
   final YouTubeRepository repository;
   final String videoId;
   final int maxResults;
   final String pageToken;

   CommentThreadsFunction(YouTubeRepository repository, String videoId, int maxResults, String pageToken) {
      this.repository = repository;
      this.videoId = videoId;
      this.maxResults = maxResults;
      this.pageToken = pageToken;
   }

   public final CommentThreadListResponse apply(String apiKey) {
      e.d.b.i.b(apiKey, "apiKey");
      return YouTubeRepository.getYouTube(this.repository).h().a("snippet").c(this.videoId).a(Long.valueOf(this.maxResults)).b(this.pageToken).a_5(apiKey).d();
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
