/*
 * Passes only non-empty video lists; in CategoryVideoFetcher this is the step that drops a
 * category with no popular videos.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Video;

import io.reactivex.functions.Predicate;

import java.util.List;

final class NonEmptyVideoListFilter implements Predicate<List<Video>> {

    @Override
    public final boolean test(List<Video> videos) {
        return !videos.isEmpty();
    }
    public static final NonEmptyVideoListFilter INSTANCE=new NonEmptyVideoListFilter();
}
