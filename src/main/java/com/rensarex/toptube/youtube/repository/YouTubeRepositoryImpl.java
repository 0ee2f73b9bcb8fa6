package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoCategory;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

import java.util.List;

public final class YouTubeRepositoryImpl implements YouTubeRepository {
    private final FirebaseFirestore firestore;
    private final YouTubeApi youTubeApi;

    public YouTubeRepositoryImpl(YouTubeApi youTubeApi, FirebaseFirestore firestore) {
        this.youTubeApi = youTubeApi;
        this.firestore = firestore;
    }

    public static final FirebaseFirestore getFirestore(YouTubeRepositoryImpl repository) {
        return repository.firestore;
    }

    public static final YouTubeApi getYouTubeApi(YouTubeRepositoryImpl repository) {
        return repository.youTubeApi;
    }

    @Override
    public d.c.o<b.n.p<PlaylistItem>> observePlaylistItems(String playlistId,int pageSize) {
        d.c.o observable= d.c.o.a(new PlaylistItemsPageFactory(this, pageSize, playlistId));
        return observable;
    }

    @Override
    public d.c.o<b.n.p<Video>> observeVideosByCategory(String regionCode,int pageSize, String videoCategoryId) {
        d.c.o observable= d.c.o.a(new CategoryVideosPageFactory(this, pageSize, regionCode, videoCategoryId));
        return observable;
    }

    @Override
    public d.c.v<List<VideoCategory>> fetchVideoCategories(String regionCode) {
        d.c.v single= d.c.v.c(new VideoCategoryListLoader(this, regionCode)).b(d.c.h.b_2.b()).e(CategoryListErrorFallback.INSTANCE).a(new CategoryListVideoMapper(this, regionCode));
        return single;
    }

    @Override
    public d.c.v<List<Video>> fetchVideos(String regionCode, int pageSize) {
        d.c.v single= d.c.v.c(new PopularVideoListLoader(this, regionCode)).b(d.c.h.b_2.b()).e(VideoItemsErrorFallback.INSTANCE).a(new VideoListCacheWriter(this, regionCode));
        return single;
    }
}
