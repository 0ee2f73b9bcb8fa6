/*
 * Rx map step that deletes a subscription through a client built for the given credential, then
 * emits the id it deleted.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class UnsubscribeFunction implements Function {
   final YouTubeRepository repository;
   final GoogleAccountCredential credential;
   final String channelId;

   UnsubscribeFunction(YouTubeRepository repository, GoogleAccountCredential credential, String channelId) {
      this.repository = repository;
      this.credential = credential;
      this.channelId = channelId;
   }

   public final String apply(String apiKey) {
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      // The delete result is dropped. The id stored in channelId, which
      // YouTubeRepository.unsubscribe fills from its subscriptionId argument, is what delete
      // receives and what is returned.
      YouTubeRepository.execute(() -> YouTubeRepository.getYouTubeProvider(this.repository).invoke(this.credential).subscriptions().delete(this.channelId).setKey(apiKey).execute());
      return this.channelId;
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
