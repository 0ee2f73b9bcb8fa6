/*
 * Rx map step that asks for the mostPopular video chart in a region, one page at a time,
 * optionally narrowed to a video category and localized to the device language. The request is
 * first built with the key and region. Language, page size, page token and category are then set
 * before it is sent.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.VideoListResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

final class PopularVideosFunction implements Function {
   final YouTubeRepository repository;
   final String regionCode;
   final int maxResults;
   final String pageToken;
   final String videoCategoryId;

   PopularVideosFunction(YouTubeRepository repository, String regionCode, int maxResults, String pageToken, String videoCategoryId) {
      this.repository = repository;
      this.regionCode = regionCode;
      this.maxResults = maxResults;
      this.pageToken = pageToken;
      this.videoCategoryId = videoCategoryId;
   }

   public final VideoListResponse apply(String apiKey) {
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      YouTube.Videos.List list = YouTubeRepository.execute(() -> YouTubeRepository.getYouTube(this.repository).videos().list("snippet").setChart("mostPopular").setKey(apiKey).setRegionCode(this.regionCode));
      Locale locale = Locale.getDefault();
      Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
      // Both the build step and the send step pass through execute, so a checked exception from
      // either surfaces unchecked as the Single's error.
      return YouTubeRepository.execute(list.setHl(locale.getLanguage()).setMaxResults(Long.valueOf(this.maxResults)).setPageToken(this.pageToken).setVideoCategoryId(this.videoCategoryId)::execute);
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
