/*
 * When called, builds an Observable of paged lists of one category's popular videos in a region.
 * The lists are backed by a data source factory over the repository's API client. Pages are
 * fetched on the io scheduler and handed to observers on the main thread.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.Video;
import com.rensarex.toptube.paging.CategoryVideoDataSource.CategoryVideoDataSourceFactory;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/** The paged most popular videos of one category in a region. */
final class CategoryVideosPageFactory implements Callable<Observable<PagedList<Video>>> {
    final YouTubeRepositoryImpl repository;
    final int pageSize;
    final String regionCode;
    final String videoCategoryId;

    CategoryVideosPageFactory(YouTubeRepositoryImpl repository, int pageSize, String regionCode, String videoCategoryId) {
        this.repository = repository;
        this.pageSize = pageSize;
        this.regionCode = regionCode;
        this.videoCategoryId = videoCategoryId;
    }

    @Override
    public final Observable<PagedList<Video>> call() {
        // The first load asks for a single page; Paging would otherwise default to three pages for
        // the initial load.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .setEnablePlaceholders(true)
                .build();
        RxPagedListBuilder<String, Video> pagedListBuilder = new RxPagedListBuilder<>(new CategoryVideoDataSourceFactory(
                YouTubeRepositoryImpl.getYouTubeApi(this.repository), this.regionCode, this.videoCategoryId), config);
        pagedListBuilder.setFetchScheduler(Schedulers.io());
        pagedListBuilder.setNotifyScheduler(AndroidSchedulers.mainThread());
        // subscribeOn also moves the subscription itself, and so the first list build, onto an io
        // thread.
        return pagedListBuilder.buildObservable().subscribeOn(Schedulers.io());
    }
}
