package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.YouTube;

final class UnsubscribeFunction<T, R> implements d.c.d.h_2 {
   final YouTubeRepository repository;
   final GoogleAccountCredential credential;
   final String channelId;

   UnsubscribeFunction(YouTubeRepository repository, GoogleAccountCredential credential, String channelId) {
      this.repository = repository;
      this.credential = credential;
      this.channelId = channelId;
   }

   public final String apply(String apiKey) {
      e.d.b.i.b(apiKey, "apiKey");
      ((YouTube)YouTubeRepository.getYouTubeProvider(this.repository).a(this.credential)).k().a(this.channelId).a_5(apiKey).d();
      return this.channelId;
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
