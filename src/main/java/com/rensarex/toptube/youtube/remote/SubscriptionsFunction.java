package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SubscriptionListResponse;

final class SubscriptionsFunction<T, R> implements d.c.d.h_2 {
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
      e.d.b.i.b(apiKey, "apiKey");
      return (SubscriptionListResponse)((YouTube)YouTubeRepository.getYouTubeProvider(this.repository).a(this.credential)).k().b("snippet,contentDetails").a_5(apiKey).a(Boolean.valueOf(true)).a(Long.valueOf(this.maxResults)).b(this.pageToken).d();
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
