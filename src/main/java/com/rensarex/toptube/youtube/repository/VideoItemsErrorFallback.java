package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Video;

import java.util.List;

final class VideoItemsErrorFallback<T, R> implements d.c.d.h_2<Throwable, List<? extends Video>> {

    @Override
    public final List<Video> apply(Throwable it) {
        return e.a.h_2.a();
    }
    public static final VideoItemsErrorFallback INSTANCE=new VideoItemsErrorFallback();
}
