package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import java.util.List;

final class VideoItemsMapper<T, R> implements d.c.d.h_2<VideoListResponse, List<Video>> {

    @Override
    public final List<Video> apply(VideoListResponse it) {
        return it.getItems();
    }
    public static final VideoItemsMapper INSTANCE=new VideoItemsMapper();
}
