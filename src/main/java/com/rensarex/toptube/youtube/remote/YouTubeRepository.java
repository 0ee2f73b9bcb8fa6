package com.rensarex.toptube.youtube.remote;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.ChannelListResponse;
import com.google.api.services.youtube.model.CommentThreadListResponse;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionListResponse;
import com.google.api.services.youtube.model.VideoCategoryListResponse;
import com.google.api.services.youtube.model.VideoListResponse;

import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import d.c.v;

import java.util.List;

public final class YouTubeRepository implements YouTubeApi {
   private final HttpTransport transport;
   private final JsonFactory jsonFactory;
   // Client without account credential, used for public data
   private final YouTube youTube;
   private final RemoteConfigRepository remoteConfig;
   // Creates a client bound to a signed-in account
   private final e.d.a.b_2<GoogleAccountCredential, YouTube> youTubeProvider;

   public YouTubeRepository(String appName, RemoteConfigRepository remoteConfig) {
      e.d.b.i.b(appName, "appName");
      e.d.b.i.b(remoteConfig, "remoteConfig");
      this.remoteConfig = remoteConfig;
      HttpTransport httpTransport = AndroidHttp.a();
      e.d.b.i.a(httpTransport, "AndroidHttp.newCompatibleTransport()");
      this.transport = httpTransport;
      JacksonFactory factory = JacksonFactory.a();
      e.d.b.i.a(factory, "JacksonFactory.getDefaultInstance()");
      this.jsonFactory = factory;
      this.youTube = (new YouTube.Builder(this.transport, this.jsonFactory, null)).a_6(appName).a();
      this.youTubeProvider = new YouTubeBuilderFunction(this, appName);
   }

   public static final HttpTransport getTransport(YouTubeRepository repository) {
      return repository.transport;
   }

   public static final JsonFactory getJsonFactory(YouTubeRepository repository) {
      return repository.jsonFactory;
   }

   public static final YouTube getYouTube(YouTubeRepository repository) {
      return repository.youTube;
   }

   public static final e.d.a.b_2 getYouTubeProvider(YouTubeRepository repository) {
      return repository.youTubeProvider;
   }

   @Override
   public v<ChannelListResponse> getChannel(String channelId) {
      e.d.b.i.b(channelId, "channelId");
      v result = this.remoteConfig.getYoutubeApiKeyNonAuth2().d(new ChannelBrandingFunction<>(this, channelId)).b(d.c.h.b_2.b());
      e.d.b.i.a(result, "remoteConfig.youtubeApiK…scribeOn(Schedulers.io())");
      return result;
   }

   @Override
   public v<ChannelListResponse> getChannels(List<String> channelIdList, String part, String pageToken, long maxResults) {
      e.d.b.i.b(channelIdList, "channelIdList");
      e.d.b.i.b(part, "part");
      v result = this.remoteConfig.getYoutubeApiKeyNonAuth2().d(new ChannelsFunction<>(this, part, channelIdList, maxResults, pageToken)).b(d.c.h.b_2.b());
      e.d.b.i.a(result, "remoteConfig.youtubeApiK…scribeOn(Schedulers.io())");
      return result;
   }

   @Override
   public v<CommentThreadListResponse> getCommentThreads(String videoId, int maxResults, String pageToken) {
      e.d.b.i.b(videoId, "videoId");
      v result = this.remoteConfig.getYoutubeApiKeyNonAuth2().d(new CommentThreadsFunction<>(this, videoId, maxResults, pageToken)).b(d.c.h.b_2.b());
      e.d.b.i.a(result, "remoteConfig.youtubeApiK…scribeOn(Schedulers.io())");
      return result;
   }

   @Override
   public v<PlaylistItemListResponse> getPlaylistItems(String playlistId, int maxResults, String pageToken) {
      e.d.b.i.b(playlistId, "playlistId");
      v result = this.remoteConfig.getYoutubeApiKeyNonAuth2().d(new PlaylistItemsFunction<>(this, playlistId, maxResults, pageToken)).b(d.c.h.b_2.b());
      e.d.b.i.a(result, "remoteConfig.youtubeApiK…scribeOn(Schedulers.io())");
      return result;
   }

   @Override
   public v<VideoListResponse> getPopularVideos(String regionCode, int maxResults, String pageToken, String videoCategoryId) {
      e.d.b.i.b(regionCode, "regionCode");
      v result = this.remoteConfig.getYoutubeApiKeyNonAuth2().d(new PopularVideosFunction<>(this, regionCode, maxResults, pageToken, videoCategoryId)).b(d.c.h.b_2.b());
      e.d.b.i.a(result, "remoteConfig.youtubeApiK…scribeOn(Schedulers.io())");
      return result;
   }

   @Override
   public v<SubscriptionListResponse> getSubscriptions(String pageToken, int maxResults, GoogleAccountCredential credential) {
      e.d.b.i.b(credential, "credential");
      v result = this.remoteConfig.getYoutubeApiKey2().d(new SubscriptionsFunction<>(this, credential, maxResults, pageToken)).b(d.c.h.b_2.b());
      e.d.b.i.a(result, "remoteConfig.youtubeApiK…scribeOn(Schedulers.io())");
      return result;
   }

   @Override
   public v<VideoCategoryListResponse> getVideoCategories(String regionCode) {
      e.d.b.i.b(regionCode, "regionCode");
      v result = this.remoteConfig.getYoutubeApiKeyNonAuth2().d(new VideoCategoriesFunction<>(this, regionCode)).b(d.c.h.b_2.b());
      e.d.b.i.a(result, "remoteConfig.youtubeApiK…scribeOn(Schedulers.io())");
      return result;
   }

   @Override
   public v<Subscription> subscribe(String channelId, GoogleAccountCredential credential) {
      e.d.b.i.b(channelId, "channelId");
      e.d.b.i.b(credential, "credential");
      v result = this.remoteConfig.getYoutubeApiKey2().d(new SubscribeFunction<>(this, channelId, credential)).b(d.c.h.b_2.b());
      e.d.b.i.a(result, "remoteConfig.youtubeApiK…scribeOn(Schedulers.io())");
      return result;
   }

   @Override
   public v<String> unsubscribe(String channelId, GoogleAccountCredential credential) {
      e.d.b.i.b(channelId, "channelId");
      e.d.b.i.b(credential, "credential");
      v result = this.remoteConfig.getYoutubeApiKey2().d(new UnsubscribeFunction<>(this, credential, channelId)).b(d.c.h.b_2.b());
      e.d.b.i.a(result, "remoteConfig.youtubeApiK…scribeOn(Schedulers.io())");
      return result;
   }
}
