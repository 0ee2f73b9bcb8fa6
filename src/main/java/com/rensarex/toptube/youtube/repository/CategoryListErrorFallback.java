package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;

import java.util.List;

final class CategoryListErrorFallback<T, R> implements d.c.d.h_2<Throwable, List<? extends VideoCategory>> {

    @Override
    public final List<VideoCategory> apply(Throwable it) {
        return e.a.h_2.a();
    }
    public static final CategoryListErrorFallback INSTANCE=new CategoryListErrorFallback();
}
