/*
 * Rx map step that subscribes the signed-in account to a channel. It builds a Subscription
 * resource whose snippet points at the channel, inserts it through a client made for the given
 * credential, and returns the Subscription the server sends back.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionSnippet;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class SubscribeFunction implements Function {
   final YouTubeRepository repository;
   final String channelId;
   final GoogleAccountCredential credential;

   SubscribeFunction(YouTubeRepository repository, String channelId, GoogleAccountCredential credential) {
      this.repository = repository;
      this.channelId = channelId;
      this.credential = credential;
   }

   public final Subscription apply(String apiKey) {
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      ResourceId resourceId = new ResourceId();
      resourceId.setChannelId(this.channelId);
      // The resource id names both the channel and its kind, youtube#channel, inside the snippet
      // that insert sends.
      resourceId.setKind("youtube#channel");
      SubscriptionSnippet subscriptionSnippet = new SubscriptionSnippet();
      subscriptionSnippet.setResourceId(resourceId);
      Subscription subscription = new Subscription();
      subscription.setSnippet(subscriptionSnippet);
      // A fresh credential-bound client is built on each call through the repository's provider,
      // instead of the shared credential-free one.
      return YouTubeRepository.execute(() -> YouTubeRepository.getYouTubeProvider(this.repository).invoke(this.credential).subscriptions().insert("snippet,contentDetails", subscription).setKey(apiKey).execute());
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
