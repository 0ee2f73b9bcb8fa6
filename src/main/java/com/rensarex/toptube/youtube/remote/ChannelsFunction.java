/*
 * Rx map step that lists channels by id, using the API key it receives and the repository's
 * credential-free client. The caller chooses the part, page size and page token. It builds the
 * request first, then adds the device language and sends it.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.ChannelListResponse;

import android.text.TextUtils;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

final class ChannelsFunction implements Function {
   final YouTubeRepository repository;
   final String part;
   final List channelIds;
   final long maxResults;
   final String pageToken;

   ChannelsFunction(YouTubeRepository repository, String part, List channelIds, long maxResults, String pageToken) {
      this.repository = repository;
      this.part = part;
      this.channelIds = channelIds;
      this.maxResults = maxResults;
      this.pageToken = pageToken;
   }

   public final ChannelListResponse apply(String apiKey) {
      Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
      // The ids go out as one comma-joined value, e.g. ["a", "b"] becomes "a,b". maxResults is
      // boxed to the Long the setter takes.
      YouTube.Channels.List list = YouTubeRepository.execute(() -> YouTubeRepository.getYouTube(this.repository).channels().list(this.part).setKey(apiKey).setId(TextUtils.join(",", this.channelIds)).setMaxResults(Long.valueOf(this.maxResults)).setPageToken(this.pageToken));
      Locale locale = Locale.getDefault();
      Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
      // hl takes only the language part of the default locale, e.g. "en" for en_US.
      return YouTubeRepository.execute(list.setHl(locale.getLanguage())::execute);
   }

   @Override
   public Object apply(Object o) {
      return apply((String) o);
   }
}
