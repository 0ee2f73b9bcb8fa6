package com.rensarex.youtubermoa.youtube.api;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.ChannelListResponse;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionListResponse;
import com.google.api.services.youtube.model.VideoListResponse;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

import org.koin.java.standalone.KoinJavaComponent;

import io.reactivex.Single;

import java.util.Collections;

/**
 * The YouTube calls of the classic screens. They are served by the toptube {@link YouTubeApi}, the
 * app's one YouTube client (a Koin single), resolved at each call.
 */
public class YouTubeApiClient {

    /**
     * Created lazily by getInstance; it is the class's only state.
     */
    private static YouTubeApiClient instance;

    private YouTubeApiClient() {
    }

    /**
     * synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized YouTubeApiClient getInstance() {
        if (instance == null) {
            instance = new YouTubeApiClient();
        }
        return instance;
    }

    private YouTubeApi api() {
        // Resolved on every call and never cached, so each call uses whatever Koin holds at that
        // moment.
        return KoinJavaComponent.inject(YouTubeApi.class).getValue();
    }

    /** Channels and videos that match the query. */
    public Single<SearchListResponse> searchVideos(String query, int maxResults, String pageToken) {
        return api().search(query, maxResults, pageToken);
    }

    /** The most popular videos of the region, of one category when categoryId is not null. */
    public Single<VideoListResponse> fetchPopularVideos(String regionCode, int maxResults, String pageToken, String categoryId) {
        return api().getPopularVideos(regionCode, maxResults, pageToken, categoryId);
    }

    public Single<PlaylistItemListResponse> fetchPlaylistItems(String playlistId, int maxResults, String pageToken) {
        return api().getPlaylistItems(playlistId, maxResults, pageToken);
    }

    /** A channel's snippet, banner, uploads playlist and statistics. */
    public Single<ChannelListResponse> fetchChannel(String channelId) {
        // All four parts are needed. snippet gives the title, description, country and thumbnail;
        // brandingSettings gives the banner; contentDetails gives the uploads playlist; statistics
        // gives the subscriber count.
        return api().getChannels(Collections.singletonList(channelId),
                "snippet,brandingSettings,contentDetails,statistics", null, 1);
    }

    /** The signed-in user's subscriptions. */
    public Single<SubscriptionListResponse> fetchSubscriptions(String pageToken, int maxResults, GoogleAccountCredential credential) {
        return api().getSubscriptions(pageToken, maxResults, credential);
    }

    public Single<Subscription> subscribe(String channelId, GoogleAccountCredential credential) {
        return api().subscribe(channelId, credential);
    }

    /** Deletes the subscription; emits its id. */
    public Single<String> unsubscribe(String subscriptionId, GoogleAccountCredential credential) {
        return api().unsubscribe(subscriptionId, credential);
    }
}
