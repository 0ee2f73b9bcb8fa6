/*
 * Pulls the item list out of a video response. In CategoryVideoFetcher a null item list makes map
 * fail, and the following onErrorReturn turns that failure into an empty list.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import io.reactivex.functions.Function;

import java.util.List;

final class VideoItemsMapper implements Function<VideoListResponse, List<Video>> {

    @Override
    public final List<Video> apply(VideoListResponse response) {
        return response.getItems();
    }
    public static final VideoItemsMapper INSTANCE=new VideoItemsMapper();
}
