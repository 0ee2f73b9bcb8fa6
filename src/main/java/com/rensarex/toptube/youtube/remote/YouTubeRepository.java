/*
 * Implements YouTubeApi by wrapping each YouTube Data API call in a Single. Each method checks its
 * required arguments for null, takes an API key Single from RemoteConfigRepository, and maps the
 * key through a Function object built from the arguments. The channel, comment, playlist,
 * popular-video and category reads use the getYoutubeApiKeyNonAuth key and the shared
 * credential-free client. The subscription calls use getYoutubeApiKey and a client built per call
 * from the credential. A request is sent only when the key Single emits after subscription.
 */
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
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionListResponse;
import com.google.api.services.youtube.model.VideoCategoryListResponse;
import com.google.api.services.youtube.model.VideoListResponse;

import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public final class YouTubeRepository implements YouTubeApi {
   /**
    * Shared by the credential-free client and by every client that youTubeProvider builds.
    */
   private final HttpTransport transport;
   private final JsonFactory jsonFactory;
   // Client without account credential, used for public data
   private final YouTube youTube;
   /**
    * Source of the API keys that every method maps over.
    */
   private final RemoteConfigRepository remoteConfig;
   // Creates a client bound to a signed-in account
   private final Function1<GoogleAccountCredential, YouTube> youTubeProvider;

   public YouTubeRepository(String appName, RemoteConfigRepository remoteConfig) {
      Intrinsics.checkParameterIsNotNull(appName, "appName");
      Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
      this.remoteConfig = remoteConfig;
      // Transport and JSON factory are set before the client and provider that use them. The
      // provider reads them back later through the static getters.
      this.transport = AndroidHttp.newCompatibleTransport();
      this.jsonFactory = JacksonFactory.getDefaultInstance();
      // The null initializer means requests from this client carry no account authorization. The
      // root URL can be redirected with the youtube.rootUrl system property.
      this.youTube = (new YouTube.Builder(this.transport, this.jsonFactory, null)).setApplicationName(appName).setRootUrl(System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL)).build();
      // Passing this lets the provider reach transport and jsonFactory through getTransport and
      // getJsonFactory.
      this.youTubeProvider = new YouTubeBuilderFunction(this, appName);
   }

   /**
    * These static accessors give the package's Function classes access to the private fields,
    * taking the repository as an argument.
    */
   public static final HttpTransport getTransport(YouTubeRepository repository) {
      return repository.transport;
   }

   public static final JsonFactory getJsonFactory(YouTubeRepository repository) {
      return repository.jsonFactory;
   }

   public static final YouTube getYouTube(YouTubeRepository repository) {
      return repository.youTube;
   }

   public static final Function1<GoogleAccountCredential, YouTube> getYouTubeProvider(YouTubeRepository repository) {
      return repository.youTubeProvider;
   }

   /**
    * This is a public read, so the key comes from getYoutubeApiKeyNonAuth. subscribeOn moves
    * subscription to the key Single onto the io scheduler, and map then runs on whichever thread
    * emits the key.
    */
   @Override
   public Single<ChannelListResponse> getChannel(String channelId) {
      Intrinsics.checkParameterIsNotNull(channelId, "channelId");
      return this.remoteConfig.getYoutubeApiKeyNonAuth().map(new ChannelBrandingFunction(this, channelId)).subscribeOn(Schedulers.io());
   }

   @Override
   public Single<ChannelListResponse> getChannels(List<String> channelIdList, String part, String pageToken, long maxResults) {
      Intrinsics.checkParameterIsNotNull(channelIdList, "channelIdList");
      Intrinsics.checkParameterIsNotNull(part, "part");
      return this.remoteConfig.getYoutubeApiKeyNonAuth().map(new ChannelsFunction(this, part, channelIdList, maxResults, pageToken)).subscribeOn(Schedulers.io());
   }

   @Override
   public Single<CommentThreadListResponse> getCommentThreads(String videoId, int maxResults, String pageToken) {
      Intrinsics.checkParameterIsNotNull(videoId, "videoId");
      return this.remoteConfig.getYoutubeApiKeyNonAuth().map(new CommentThreadsFunction(this, videoId, maxResults, pageToken)).subscribeOn(Schedulers.io());
   }

   @Override
   public Single<PlaylistItemListResponse> getPlaylistItems(String playlistId, int maxResults, String pageToken) {
      Intrinsics.checkParameterIsNotNull(playlistId, "playlistId");
      return this.remoteConfig.getYoutubeApiKeyNonAuth().map(new PlaylistItemsFunction(this, playlistId, maxResults, pageToken)).subscribeOn(Schedulers.io());
   }

   @Override
   public Single<VideoListResponse> getPopularVideos(String regionCode, int maxResults, String pageToken, String videoCategoryId) {
      Intrinsics.checkParameterIsNotNull(regionCode, "regionCode");
      return this.remoteConfig.getYoutubeApiKeyNonAuth().map(new PopularVideosFunction(this, regionCode, maxResults, pageToken, videoCategoryId)).subscribeOn(Schedulers.io());
   }

   /**
    * This is an account call. It maps the key from getYoutubeApiKey rather than the NonAuth one,
    * and the request uses a client built for credential.
    */
   @Override
   public Single<SubscriptionListResponse> getSubscriptions(String pageToken, int maxResults, GoogleAccountCredential credential) {
      Intrinsics.checkParameterIsNotNull(credential, "credential");
      return this.remoteConfig.getYoutubeApiKey().map(new SubscriptionsFunction(this, credential, maxResults, pageToken)).subscribeOn(Schedulers.io());
   }

   @Override
   public Single<VideoCategoryListResponse> getVideoCategories(String regionCode) {
      Intrinsics.checkParameterIsNotNull(regionCode, "regionCode");
      return this.remoteConfig.getYoutubeApiKeyNonAuth().map(new VideoCategoriesFunction(this, regionCode)).subscribeOn(Schedulers.io());
   }

   /**
    * Both the channel id and the credential must be non-null. The Single emits the Subscription
    * the server created.
    */
   @Override
   public Single<Subscription> subscribe(String channelId, GoogleAccountCredential credential) {
      Intrinsics.checkParameterIsNotNull(channelId, "channelId");
      Intrinsics.checkParameterIsNotNull(credential, "credential");
      return this.remoteConfig.getYoutubeApiKey().map(new SubscribeFunction(this, channelId, credential)).subscribeOn(Schedulers.io());
   }

   /**
    * subscriptionId goes into UnsubscribeFunction's channelId slot, so the delete targets it and
    * the Single emits it back.
    */
   @Override
   public Single<String> unsubscribe(String subscriptionId, GoogleAccountCredential credential) {
      Intrinsics.checkParameterIsNotNull(subscriptionId, "subscriptionId");
      Intrinsics.checkParameterIsNotNull(credential, "credential");
      return this.remoteConfig.getYoutubeApiKey().map(new UnsubscribeFunction(this, credential, subscriptionId)).subscribeOn(Schedulers.io());
   }

   @Override
   public Single<SearchListResponse> search(String query, int maxResults, String pageToken) {
      Intrinsics.checkParameterIsNotNull(query, "query");
      return this.remoteConfig.getYoutubeApiKeyNonAuth().map(new SearchFunction(this, query, maxResults, pageToken)).subscribeOn(Schedulers.io());
   }

   // Runs a request; an IOException of the request reaches Rx's onError (and the app's error
   // handler) as it is, unchecked.
   static <T> T execute(Callable<T> request) {
      // Any Exception from the callable, checked or not, lands in the catch.
      try {
         return request.call();
      } catch (Exception e) {
         // rethrow never returns. The leading throw only lets the compiler see that this path
         // ends, so no return value is needed.
         throw YouTubeRepository.<RuntimeException>rethrow(e);
      }
   }

   /**
    * The cast to E is unchecked and erased at runtime, so the original exception object is thrown
    * unchanged. The call site infers E as RuntimeException, which is why execute needs no throws
    * clause.
    */
   @SuppressWarnings("unchecked")
   private static <E extends Exception> E rethrow(Exception e) throws E {
      throw (E) e;
   }
}
