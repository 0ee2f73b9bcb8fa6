package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.YouTube;

// Builds a YouTube client that sends requests with the given account credential.
final class YouTubeBuilderFunction extends e.d.b.j<YouTube> implements e.d.a.b_2<GoogleAccountCredential, YouTube> {
   final YouTubeRepository repository;
   final String appName;

   YouTubeBuilderFunction(YouTubeRepository repository, String appName) {
      super(1);
      this.repository = repository;
      this.appName = appName;
   }

   @Override
   public final YouTube a(GoogleAccountCredential credential) {
      e.d.b.i.b(credential, "credential");
      return (new YouTube.Builder(YouTubeRepository.getTransport(this.repository), YouTubeRepository.getJsonFactory(this.repository), credential)).a_6(this.appName).a();
   }
}
