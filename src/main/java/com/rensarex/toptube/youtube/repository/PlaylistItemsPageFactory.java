/*
 * Each call builds a stream of paged lists over one playlist's items. It combines a paging config
 * sized by pageSize with a data source factory bound to the API and playlist id. Called through
 * Observable.defer, so each subscriber gets its own builder and data source.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.toptube.paging.PlaylistItemDataSource.PlaylistItemDataSourceFactory;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

final class PlaylistItemsPageFactory implements Callable {
    final YouTubeRepositoryImpl repository;
    final int pageSize;
    final String playlistId;

    PlaylistItemsPageFactory(YouTubeRepositoryImpl repository, int pageSize,String playlistId) {
        this.repository = repository;
        this.pageSize=pageSize;
        this.playlistId = playlistId;
    }

    @Override
    public final Observable<PagedList<PlaylistItem>> call() {
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // A page size below 1 makes setPageSize throw IllegalArgumentException when call runs.
        configBuilder.setPageSize(pageSize);
        // Without this the first load defaults to three pages; here it is one page, for example 20
        // items for a page size of 20.
        configBuilder.setInitialLoadSizeHint(pageSize);
        configBuilder.setEnablePlaceholders(true);

        PagedList.Config config = configBuilder.build();
        RxPagedListBuilder pagedListBuilder=new RxPagedListBuilder<>(new PlaylistItemDataSourceFactory(YouTubeRepositoryImpl.getYouTubeApi(this.repository), this.playlistId), config);
        pagedListBuilder.setFetchScheduler(Schedulers.io());
        // Page loads run on io threads, and each new list reaches subscribers on the main thread.
        pagedListBuilder.setNotifyScheduler(AndroidSchedulers.mainThread());
        return pagedListBuilder.buildObservable().subscribeOn(Schedulers.io());
    }
}
