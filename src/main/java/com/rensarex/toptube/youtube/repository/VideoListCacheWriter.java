package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Video;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the region's popular videos in Firestore: popular_videos/{regionCode}, field "videos".
 * An empty list (a failed load) leaves the last one there.
 */
final class VideoListCacheWriter implements Consumer<List<Video>> {
    final YouTubeRepositoryImpl repository;
    final String regionCode;

    VideoListCacheWriter(YouTubeRepositoryImpl repository, String regionCode) {
        this.repository = repository;
        this.regionCode = regionCode;
    }

    @Override
    public void accept(List<Video> videos) throws Exception {
        // set() overwrites the whole document. The write is not awaited, so the videos pass on
        // before it lands.
        if (!videos.isEmpty()) {
            YouTubeRepositoryImpl.getFirestore(this.repository).collection("popular_videos").document(this.regionCode)
                    .set(Collections.<String, Object>singletonMap("videos", CacheJson.toJson(videos)));
        }
    }
}
