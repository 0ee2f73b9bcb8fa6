/*
 * Replaces any failure while loading the category list with an empty list, so fetchVideoCategories
 * goes on to its flatMap step instead of ending with an error. The error itself is discarded.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class CategoryListErrorFallback implements Function<Throwable, List<VideoCategory>> {

    @Override
    public final List<VideoCategory> apply(Throwable error) {
        return CollectionsKt.emptyList();
    }
    public static final CategoryListErrorFallback INSTANCE=new CategoryListErrorFallback();
}
