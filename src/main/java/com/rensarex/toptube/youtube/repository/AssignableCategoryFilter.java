/*
 * Turns a list of video categories into a stream of only those whose snippet flag says assignable,
 * keeping the list's order. The single INSTANCE is shared because the class holds no state.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;
import com.google.api.services.youtube.model.VideoCategorySnippet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/** Emits only the categories whose snippet marks them as assignable. */
final class AssignableCategoryFilter implements Function<List<VideoCategory>, Observable<VideoCategory>> {

    @Override
    public final Observable<VideoCategory> apply(List<VideoCategory> categories) {
        // Matches are gathered first and then emitted together, so an empty list, or one with no
        // assignable category, gives a stream that completes at once.
        Collection<VideoCategory> collection = new ArrayList<>();
        Iterator<VideoCategory> iterator = categories.iterator();

        while (iterator.hasNext()) {
            VideoCategory category = iterator.next();
            VideoCategorySnippet snippet = category.getSnippet();
            Boolean assignable = snippet.getAssignable();
            if (assignable) {
                collection.add(category);
            }
        }
        return Observable.fromIterable(collection);
    }

    public static final AssignableCategoryFilter INSTANCE=new AssignableCategoryFilter();
}
