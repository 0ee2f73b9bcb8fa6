/*
 * Serves playlist items, category videos, categories and popular videos by wiring API calls into
 * Rx chains. Paged data comes from deferred page factories. One-shot fetches load on an io thread,
 * turn errors into empty lists, and then post-process the result. The static getters expose the
 * private API and Firestore fields to the package's helper classes.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoCategory;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

import androidx.paging.PagedList;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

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
    public Observable<PagedList<PlaylistItem>> observePlaylistItems(String playlistId,int pageSize) {
        return Observable.defer(new PlaylistItemsPageFactory(this, pageSize, playlistId));
    }

    @Override
    public Observable<PagedList<Video>> observeVideosByCategory(String regionCode,int pageSize, String videoCategoryId) {
        return Observable.defer(new CategoryVideosPageFactory(this, pageSize, regionCode, videoCategoryId));
    }

    @Override
    public Single<List<VideoCategory>> fetchVideoCategories(String regionCode) {
        // A failed load continues as an empty list into CategoryListVideoMapper, whose repository
        // and regionCode fields CategoryVideoFetcher reads to test each category for videos.
        return Single.fromCallable(new VideoCategoryListLoader(this, regionCode)).subscribeOn(Schedulers.io()).onErrorReturn(CategoryListErrorFallback.INSTANCE).flatMap(new CategoryListVideoMapper(this, regionCode));
    }

    @Override
    public Single<List<Video>> fetchVideos(String regionCode, int pageSize) {
        // A load failure never reaches the caller: it becomes an empty list, and
        // VideoListCacheWriter still receives that list because doOnSuccess follows onErrorReturn.
        return Single.fromCallable(new PopularVideoListLoader(this, regionCode, pageSize)).subscribeOn(Schedulers.io()).onErrorReturn(VideoItemsErrorFallback.INSTANCE).doOnSuccess(new VideoListCacheWriter(this, regionCode));
    }
}
