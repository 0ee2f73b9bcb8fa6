/*
 * Builds, on demand, a stream of paged lists of the user's subscriptions. It pairs a paging config
 * sized by pageSize, with the initial load equal to one page, with a data source factory bound to
 * the API and the account credential.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.toptube.paging.SubscriptionDataSource.SubscriptionDataSourceFactory;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

final class SubscriptionsPageFactory implements Callable {
    final SubscriptionRepositoryImpl repository;
    final int pageSize;
    final GoogleAccountCredential credential;

    SubscriptionsPageFactory(SubscriptionRepositoryImpl repository,int pageSize, GoogleAccountCredential credential) {
        this.repository = repository;
        this.pageSize=pageSize;
        this.credential = credential;
    }

    @Override
    public final Observable<PagedList<Subscription>> call() {
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setPageSize(pageSize);
        configBuilder.setInitialLoadSizeHint(pageSize);
        // With placeholders on, items not yet loaded can appear as null entries when the data
        // source reports a total count.
        configBuilder.setEnablePlaceholders(true);
        PagedList.Config config = configBuilder.build();
        RxPagedListBuilder pagedListBuilder=new RxPagedListBuilder<>(new SubscriptionDataSourceFactory(SubscriptionRepositoryImpl.getYouTubeApi(this.repository), this.credential), config);
        // Fetching happens on io threads while each new list is delivered on the main thread.
        pagedListBuilder.setFetchScheduler(Schedulers.io());
        pagedListBuilder.setNotifyScheduler(AndroidSchedulers.mainThread());
        return pagedListBuilder.buildObservable().subscribeOn(Schedulers.io());
    }
}
