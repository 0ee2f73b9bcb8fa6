/*
 * Runs one search for a fixed query, page size and page token, taking the API key as its input so
 * it can be mapped over a Single of the key. The untyped apply casts its argument to String and
 * forwards to the typed apply.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.model.SearchListResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

// Channels and videos alike: the classic search results show both
final class SearchFunction implements Function {
   final YouTubeRepository repository;
   final String query;
   final int maxResults;
   final String pageToken;

   SearchFunction(YouTubeRepository repository, String query, int maxResults, String pageToken) {
      this.repository = repository;
      this.query = query;
      this.maxResults = maxResults;
      this.pageToken = pageToken;
   }

   public final SearchListResponse apply(String apiKey) {
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      // Only the snippet part is requested, and the int page size is boxed to the Long the request
      // builder takes.
      return YouTubeRepository.execute(() -> YouTubeRepository.getYouTube(this.repository).search().list("snippet").setQ(this.query).setMaxResults(Long.valueOf(this.maxResults)).setPageToken(this.pageToken).setKey(apiKey).execute());
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
