package com.rensarex.toptube.youtube.remote;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.ChannelListResponse;
import com.google.api.services.youtube.model.CommentThreadListResponse;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionListResponse;
import com.google.api.services.youtube.model.VideoCategoryListResponse;
import com.google.api.services.youtube.model.VideoListResponse;

import d.c.v;

import java.util.List;

public interface YouTubeApi
{
    v<ChannelListResponse> getChannel(String channelId);

    v<ChannelListResponse> getChannels(List<String> channelIdList, String part, String pageToken, long maxResults);

    v<VideoCategoryListResponse> getVideoCategories(String regionCode);

    v<CommentThreadListResponse> getCommentThreads(String videoId, int maxResults, String pageToken);

    v<PlaylistItemListResponse> getPlaylistItems(String playlistId, int maxResults, String pageToken);

    v<VideoListResponse> getPopularVideos(String regionCode, int maxResults, String pageToken, String videoCategoryId);

    v<Subscription> subscribe(String channelId, GoogleAccountCredential credential);

    v<SubscriptionListResponse> getSubscriptions(String pageToken, int maxResults, GoogleAccountCredential credential);

    v<String> unsubscribe(String channelId, GoogleAccountCredential credential);
}
