package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;

/** Keeps a category only when it has at least one popular video in the region. */
final class CategoryVideoFetcher<T, R> implements d.c.d.h_2<VideoCategory, d.c.k<VideoCategory>> {
    final CategoryListVideoMapper mapper;

    CategoryVideoFetcher(CategoryListVideoMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final d.c.k<VideoCategory> apply(VideoCategory videoCategory) {
        return YouTubeRepositoryImpl.getYouTubeApi(this.mapper.repository).getPopularVideos(this.mapper.regionCode, 1, null, videoCategory.d()).d(VideoItemsMapper.INSTANCE).e(VideoListErrorFallback.INSTANCE).a(NonEmptyVideoListFilter.INSTANCE).a(new ConstantVideoCategory(videoCategory)).a(d.c.h.b_2.b());
    }
}
