/*
 * Blocks the calling thread on one request for at most pageSize of the region's popular videos and
 * maps the response to its item list.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Video;

import java.util.List;
import java.util.concurrent.Callable;

/** The first page of the region's most popular videos. */
final class PopularVideoListLoader implements Callable<List<Video>> {
    final YouTubeRepositoryImpl repository;
    final String regionCode;
    final int pageSize;

    PopularVideoListLoader(YouTubeRepositoryImpl repository, String regionCode, int pageSize) {
        this.repository = repository;
        this.regionCode = regionCode;
        this.pageSize = pageSize;
    }

    @Override
    public List<Video> call() {
        // blockingGet rethrows a failed request to whoever calls this Callable.
        return YouTubeRepositoryImpl.getYouTubeApi(this.repository).getPopularVideos(this.regionCode, this.pageSize, null, null)
                .map(VideoListItemsMapper.INSTANCE).blockingGet();
    }
}
