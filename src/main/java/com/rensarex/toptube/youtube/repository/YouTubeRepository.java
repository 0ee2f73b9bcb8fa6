/*
 * Contract for reading YouTube content: paged streams of a playlist's items and of a region's
 * videos in one category. It also offers single-shot fetches of a region's video categories and of
 * its videos, with pageSize passed through.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoCategory;

import androidx.paging.PagedList;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public abstract interface YouTubeRepository {
    public abstract Observable<PagedList<PlaylistItem>> observePlaylistItems(String playlistId,int pageSize);

    public abstract Observable<PagedList<Video>> observeVideosByCategory(String regionCode,int pageSize, String videoCategoryId);

    public abstract Single<List<VideoCategory>> fetchVideoCategories(String regionCode);

    public abstract Single<List<Video>> fetchVideos(String regionCode,int pageSize);
}
