/*
 * Rx map step that fetches one page of top-level comment threads (snippet part) for a video. It
 * uses the API key it is given and the repository's credential-free client, and RxJava reaches it
 * through the untyped apply(Object).
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.model.CommentThreadListResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class CommentThreadsFunction implements Function {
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
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      // maxResults is boxed to the Long the setter takes. Building and sending both run inside one
      // execute call.
      return YouTubeRepository.execute(() -> YouTubeRepository.getYouTube(this.repository).commentThreads().list("snippet").setVideoId(this.videoId).setMaxResults(Long.valueOf(this.maxResults)).setPageToken(this.pageToken).setKey(apiKey).execute());
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
