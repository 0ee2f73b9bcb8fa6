/*
 * Kotlin-style one-argument function that the repository stores as its youTubeProvider. Each
 * invoke builds a new YouTube client on the repository's shared transport and JSON factory.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.YouTube;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Builds a YouTube client that sends requests with the given account credential.
final class YouTubeBuilderFunction extends Lambda<YouTube> implements Function1<GoogleAccountCredential, YouTube> {
   final YouTubeRepository repository;
   final String appName;

   YouTubeBuilderFunction(YouTubeRepository repository, String appName) {
      // 1 is the arity passed to Kotlin's Lambda base.
      super(1);
      this.repository = repository;
      this.appName = appName;
   }

   @Override
   public final YouTube invoke(GoogleAccountCredential credential) {
      Intrinsics.checkParameterIsNotNull(credential, "credential");
      // The root URL comes from the youtube.rootUrl system property when it is set and falls back
      // to the library default, the same way the repository's credential-free client is built.
      return (new YouTube.Builder(YouTubeRepository.getTransport(this.repository), YouTubeRepository.getJsonFactory(this.repository), credential)).setApplicationName(this.appName).setRootUrl(System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL)).build();
   }
}
