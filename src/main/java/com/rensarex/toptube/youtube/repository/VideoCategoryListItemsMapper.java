package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;
import com.google.api.services.youtube.model.VideoCategoryListResponse;

import java.util.List;

final class VideoCategoryListItemsMapper<T, R> implements d.c.d.h_2<VideoCategoryListResponse, List<VideoCategory>> {

   @Override
    public final List<VideoCategory> apply(VideoCategoryListResponse it) {
        return it.getItems();
    }
    public static final VideoCategoryListItemsMapper INSTANCE=new VideoCategoryListItemsMapper();
}
