package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoCategory;

import java.util.List;

public abstract interface YouTubeRepository {
    public abstract d.c.o<b.n.p<PlaylistItem>> observePlaylistItems(String playlistId,int pageSize);

    public abstract d.c.o<b.n.p<Video>> observeVideosByCategory(String regionCode,int pageSize, String videoCategoryId);

    public abstract d.c.v<List<VideoCategory>> fetchVideoCategories(String regionCode);

    public abstract d.c.v<List<Video>> fetchVideos(String regionCode,int pageSize);
}
