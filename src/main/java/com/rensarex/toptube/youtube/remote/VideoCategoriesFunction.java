/*
 * Rx map step that fetches the video categories (id and snippet) for a region in the device
 * language. It logs the response as pretty-printed JSON at debug level and returns it.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.VideoCategoryListResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.Locale;

final class VideoCategoriesFunction implements Function {
   final YouTubeRepository repository;
   final String regionCode;

   VideoCategoriesFunction(YouTubeRepository repository, String regionCode) {
      this.repository = repository;
      this.regionCode = regionCode;
   }

   public final VideoCategoryListResponse apply(String apiKey) {
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      YouTube.VideoCategories.List list = YouTubeRepository.execute(() -> YouTubeRepository.getYouTube(this.repository).videoCategories().list("id,snippet").setKey(apiKey).setRegionCode(this.regionCode));
      Locale locale = Locale.getDefault();
      Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
      VideoCategoryListResponse response = YouTubeRepository.execute(list.setHl(locale.getLanguage())::execute);
      // toPrettyString declares IOException, so it is wrapped in execute too. The string is built
      // on every call, whatever Timber then does with it.
      Timber.d(YouTubeRepository.execute(response::toPrettyString));
      return response;
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
