/*
 * Rx map step that lists the signed-in account's own subscriptions, one page at a time, through a
 * client built for the given credential.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.SubscriptionListResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class SubscriptionsFunction implements Function {
   final YouTubeRepository repository;
   final GoogleAccountCredential credential;
   final int maxResults;
   final String pageToken;

   SubscriptionsFunction(YouTubeRepository repository, GoogleAccountCredential credential, int maxResults, String pageToken) {
      this.repository = repository;
      this.credential = credential;
      this.maxResults = maxResults;
      this.pageToken = pageToken;
   }

   public final SubscriptionListResponse apply(String apiKey) {
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      // setMine(true) makes the list cover the credential's account, so no channel id is needed.
      // The snippet and contentDetails parts are returned, and the page size is boxed to Long.
      return YouTubeRepository.execute(() -> YouTubeRepository.getYouTubeProvider(this.repository).invoke(this.credential).subscriptions().list("snippet,contentDetails").setKey(apiKey).setMine(Boolean.valueOf(true)).setMaxResults(Long.valueOf(this.maxResults)).setPageToken(this.pageToken).execute());
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
