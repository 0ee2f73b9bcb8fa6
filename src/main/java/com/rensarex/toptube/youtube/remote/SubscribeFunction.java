package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionSnippet;

final class SubscribeFunction<T, R> implements d.c.d.h_2 {
   final YouTubeRepository repository;
   final String channelId;
   final GoogleAccountCredential credential;

   SubscribeFunction(YouTubeRepository repository, String channelId, GoogleAccountCredential credential) {
      this.repository = repository;
      this.channelId = channelId;
      this.credential = credential;
   }

   public final Subscription apply(String apiKey) {
      e.d.b.i.b(apiKey, "apiKey");
      ResourceId resourceId = new ResourceId();
      resourceId.a(this.channelId);
      resourceId.b("youtube#channel");
      SubscriptionSnippet subscriptionSnippet = new SubscriptionSnippet();
      subscriptionSnippet.a(resourceId);
      Subscription subscription = new Subscription();
      subscription.a(subscriptionSnippet);
      return ((YouTube)YouTubeRepository.getYouTubeProvider(this.repository).a(this.credential)).k().a("snippet,contentDetails", subscription).a_5(apiKey).d();
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
