/*
 * Contract for the app's YouTube Data API calls, each returned as a Single that emits one response
 * or an error. The reads take no credential. subscribe, getSubscriptions and unsubscribe take a
 * GoogleAccountCredential and act for that signed-in account. Paged calls take a page size and a
 * page token from an earlier response.
 */
package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.ChannelListResponse;
import com.google.api.services.youtube.model.CommentThreadListResponse;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionListResponse;
import com.google.api.services.youtube.model.VideoCategoryListResponse;
import com.google.api.services.youtube.model.VideoListResponse;

import io.reactivex.Single;

import java.util.List;

public interface YouTubeApi
{
    Single<ChannelListResponse> getChannel(String channelId);

    /**
     * part is passed as the request's part value, and channelIdList is sent joined by commas.
     */
    Single<ChannelListResponse> getChannels(List<String> channelIdList, String part, String pageToken, long maxResults);

    Single<VideoCategoryListResponse> getVideoCategories(String regionCode);

    Single<CommentThreadListResponse> getCommentThreads(String videoId, int maxResults, String pageToken);

    Single<PlaylistItemListResponse> getPlaylistItems(String playlistId, int maxResults, String pageToken);

    Single<VideoListResponse> getPopularVideos(String regionCode, int maxResults, String pageToken, String videoCategoryId);

    Single<Subscription> subscribe(String channelId, GoogleAccountCredential credential);

    Single<SubscriptionListResponse> getSubscriptions(String pageToken, int maxResults, GoogleAccountCredential credential);

    /**
     * The Single emits the same subscriptionId it was given once the delete completes.
     */
    Single<String> unsubscribe(String subscriptionId, GoogleAccountCredential credential);

    Single<SearchListResponse> search(String query, int maxResults, String pageToken);
}
