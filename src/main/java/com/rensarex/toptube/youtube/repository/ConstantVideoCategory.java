/*
 * Ignores the video list it receives and returns the category captured at construction, so
 * CategoryVideoFetcher can turn a non-empty video result back into its category.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoCategory;

import io.reactivex.functions.Function;

import java.util.List;

final class ConstantVideoCategory implements Function<List<Video>, VideoCategory> {
    final VideoCategory category;

    ConstantVideoCategory(VideoCategory category) {
        this.category = category;
    }

    @Override
    public final VideoCategory apply(List<Video> videos) {
        return this.category;
    }
}
