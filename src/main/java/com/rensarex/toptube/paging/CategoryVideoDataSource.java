/*
 * Turns each page request into one blocking popular-videos call for a fixed region and category; a
 * factory hands paging a fresh source each time it asks.
 */
package com.rensarex.toptube.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

/** The most popular videos of one category in a region, page by page. */
public final class CategoryVideoDataSource extends PageTokenDataSource<Video> {
    private final YouTubeApi youTubeApi;
    private final String regionCode;
    private final String videoCategoryId;

    /**
     * Package-private: created only through the factory below.
     */
    CategoryVideoDataSource(YouTubeApi youTubeApi, String regionCode, String videoCategoryId) {
        this.youTubeApi = youTubeApi;
        this.regionCode = regionCode;
        this.videoCategoryId = videoCategoryId;
    }

    @Override
    Page<Video> loadPage(String pageToken, int maxResults) {
        // Blocks the thread paging loads on until the response arrives; maxResults is paging's
        // requested size.
        VideoListResponse response =
                youTubeApi.getPopularVideos(regionCode, maxResults, pageToken, videoCategoryId).blockingGet();
        // A null next or previous token ends paging in that direction.
        return new Page<>(response.getItems(), response.getPrevPageToken(), response.getNextPageToken());
    }

    /**
     * Keeps the query values so every source it creates, including those after an invalidation,
     * asks for the same region and category.
     */
    public static final class CategoryVideoDataSourceFactory extends DataSource.Factory<String, Video> {
        private final YouTubeApi youTubeApi;
        private final String regionCode;
        private final String videoCategoryId;

        public CategoryVideoDataSourceFactory(YouTubeApi youTubeApi, String regionCode, String videoCategoryId) {
            this.youTubeApi = youTubeApi;
            this.regionCode = regionCode;
            this.videoCategoryId = videoCategoryId;
        }

        @NonNull
        @Override
        public DataSource<String, Video> create() {
            return new CategoryVideoDataSource(youTubeApi, regionCode, videoCategoryId);
        }
    }
}
