/*
 * Replaces a failed popular-video load in fetchVideos with an empty list, so callers of
 * fetchVideos never see that error.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Video;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class VideoItemsErrorFallback implements Function<Throwable, List<Video>> {

    @Override
    public final List<Video> apply(Throwable error) {
        return CollectionsKt.emptyList();
    }
    public static final VideoItemsErrorFallback INSTANCE=new VideoItemsErrorFallback();
}
