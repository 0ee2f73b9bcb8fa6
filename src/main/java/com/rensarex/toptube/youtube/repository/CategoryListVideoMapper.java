/*
 * Filters a region's category list down to the categories that still have popular videos there.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

/** Keeps the assignable categories that have popular videos in the region, in the API's order. */
final class CategoryListVideoMapper implements Function<List<VideoCategory>, Single<List<VideoCategory>>> {
    final YouTubeRepositoryImpl repository;
    final String regionCode;

    CategoryListVideoMapper(YouTubeRepositoryImpl repository, String regionCode) {
        this.repository = repository;
        this.regionCode = regionCode;
    }

    @Override
    public Single<List<VideoCategory>> apply(List<VideoCategory> categories) {
        // concatMapMaybe runs the per-category checks one after another, which keeps the input
        // order; a category whose Maybe completes empty is dropped from the list.
        return Single.just(categories).flatMapObservable(AssignableCategoryFilter.INSTANCE)
                .concatMapMaybe(new CategoryVideoFetcher(this)).toList();
    }
}
