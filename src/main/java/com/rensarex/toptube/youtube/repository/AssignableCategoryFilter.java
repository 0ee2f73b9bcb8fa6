package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;
import com.google.api.services.youtube.model.VideoCategorySnippet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Emits only the categories whose snippet marks them as assignable. */
final class AssignableCategoryFilter<T, R> implements d.c.d.h_2<List<VideoCategory>, d.c.o<VideoCategory>> {

    @Override
    public final d.c.o<VideoCategory> apply(List<VideoCategory> it) {
        Collection<VideoCategory> collection = new ArrayList<>();
        Iterator<VideoCategory> iterator = it.iterator();

        while (iterator.hasNext()) {
            VideoCategory category = iterator.next();
            VideoCategorySnippet snippet = category.getSnippet();
            Boolean assignable = snippet.getAssignable();
            if (assignable) {
                collection.add(category);
            }
        }
        return d.c.o.a(collection);
    }

    public static final AssignableCategoryFilter INSTANCE=new AssignableCategoryFilter();
}
