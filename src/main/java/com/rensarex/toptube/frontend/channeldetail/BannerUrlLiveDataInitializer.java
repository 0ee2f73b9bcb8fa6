/*
 * Builds the banner URL LiveData for ChannelDetailViewModel the first time getBannerUrl is read.
 * When the request already has a banner URL, it emits that value directly. Otherwise it waits for
 * the fetched channel on the view model's subject and maps it to the mobile banner URL. Values
 * reach BannerUrlConsumer on the main thread, and errors are only logged.
 */
package com.rensarex.toptube.frontend.channeldetail;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy initializer of [bannerUrl].
 * It is executed the first time
 * the value is read from its property delegate.
 */
final class BannerUrlLiveDataInitializer extends Lambda<MutableLiveData<String>>
        implements Function0<MutableLiveData<String>> {
    final ChannelDetailViewModel viewModel;

    BannerUrlLiveDataInitializer(ChannelDetailViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final MutableLiveData<String> invoke() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // This is the same null test that makes the view model constructor start a channel fetch,
        // so the subject branch only runs when a channel is on its way.
        Observable<String> bannerUrl = (this.viewModel.getRequest().getBannerUrl() == null
                ? ChannelDetailViewModel.channelSubjectOf(this.viewModel).map(BannerUrlMapper.INSTANCE)
                : Observable.fromCallable(new BannerUrlCallable(this)))
                .observeOn(AndroidSchedulers.mainThread());
        this.viewModel.bindUntilCleared(bannerUrl).subscribe(new BannerUrlConsumer(liveData), BannerErrorLogger.INSTANCE);
        return liveData;
    }
}
