/*
 * For one category, asks the API for the region's popular videos in that category and emits the
 * category only when that list is non-empty. A failed or empty request yields an empty Maybe, so
 * the category is dropped rather than failing the caller.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/** Keeps a category only when it has at least one popular video in the region. */
final class CategoryVideoFetcher implements Function<VideoCategory, Maybe<VideoCategory>> {
    /**
     * Supplies both the repository whose API is called and the region code.
     */
    final CategoryListVideoMapper mapper;

    CategoryVideoFetcher(CategoryListVideoMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Maybe<VideoCategory> apply(VideoCategory videoCategory) {
        return YouTubeRepositoryImpl.getYouTubeApi(this.mapper.repository).getPopularVideos(this.mapper.regionCode, 1, null, videoCategory.getId()).map(VideoItemsMapper.INSTANCE).onErrorReturn(VideoListErrorFallback.INSTANCE).filter(NonEmptyVideoListFilter.INSTANCE).map(new ConstantVideoCategory(videoCategory)).observeOn(Schedulers.io());
    }
}
