/*
 * Returns the category response's item list unchanged, with no copying or filtering, as a map
 * step.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.VideoCategory;
import com.google.api.services.youtube.model.VideoCategoryListResponse;

import io.reactivex.functions.Function;

import java.util.List;

final class VideoCategoryListItemsMapper implements Function<VideoCategoryListResponse, List<VideoCategory>> {

   @Override
    public final List<VideoCategory> apply(VideoCategoryListResponse response) {
        return response.getItems();
    }
    public static final VideoCategoryListItemsMapper INSTANCE=new VideoCategoryListItemsMapper();
}
