/*
 * Rx map step that takes an API key and fetches one channel's brandingSettings and contentDetails
 * parts through the repository's credential-free client. RxJava calls the raw apply(Object), which
 * forwards to the typed apply.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.model.ChannelListResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ChannelBrandingFunction implements Function {
   final YouTubeRepository repository;
   final String channelId;

   ChannelBrandingFunction(YouTubeRepository repository, String channelId) {
      this.repository = repository;
      this.channelId = channelId;
   }

   public final ChannelListResponse apply(String apiKey) {
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      return YouTubeRepository.execute(() -> YouTubeRepository.getYouTube(this.repository).channels().list("brandingSettings,contentDetails").setId(this.channelId).setKey(apiKey).execute());
   }

   @Override
   public Object apply(Object o) {
      // A non-String input fails here with ClassCastException.
      return apply((String) o);
   }
}
