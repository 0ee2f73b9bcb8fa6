/*
 * Rx map step that fetches one page of a playlist's items (snippet part) with the API key it
 * receives, through the repository's credential-free client. RxJava reaches it through the untyped
 * apply(Object).
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.model.PlaylistItemListResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class PlaylistItemsFunction implements Function {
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
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      // The page token passed in selects which page comes back. The int page size is boxed to the
      // Long the setter takes.
      return YouTubeRepository.execute(() -> YouTubeRepository.getYouTube(this.repository).playlistItems().list("snippet").setPlaylistId(this.playlistId).setMaxResults(Long.valueOf(this.maxResults)).setPageToken(this.pageToken).setKey(apiKey).execute());
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
