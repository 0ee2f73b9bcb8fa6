/*
 * Blocks the calling thread on one request for the region's video categories and maps the response
 * to its item list. blockingGet rethrows a failure.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;

import java.util.List;
import java.util.concurrent.Callable;

/** The video categories of a region, as the API lists them. */
final class VideoCategoryListLoader implements Callable<List<VideoCategory>> {
    final YouTubeRepositoryImpl repository;
    final String regionCode;

    VideoCategoryListLoader(YouTubeRepositoryImpl repository, String regionCode) {
        this.repository = repository;
        this.regionCode = regionCode;
    }

    @Override
    public List<VideoCategory> call() {
        return YouTubeRepositoryImpl.getYouTubeApi(this.repository).getVideoCategories(this.regionCode)
                .map(VideoCategoryListItemsMapper.INSTANCE).blockingGet();
    }
}
