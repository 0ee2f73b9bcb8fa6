/*
 * Acts as the lazy initializer behind PopularVideoViewModel.getVideoList: it creates an empty
 * LiveData, sets the loading flag, starts a popular-videos fetch for the device's country and
 * returns the LiveData at once. Results arrive on the main thread through VideosLoadedConsumer or
 * VideosErrorConsumer, which fill the same LiveData and clear the flag.
 */
package com.rensarex.toptube.frontend.popularvideo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.google.api.services.youtube.model.Video;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import common.android.util.helper.LocaleUtil;

import io.reactivex.Single;


import java.util.List;
import java.util.Locale;

final class VideoListLoader extends Lambda<MutableLiveData<List<? extends Video>>> implements Function0<MutableLiveData<List<? extends Video>>> {
    final PopularVideoViewModel viewModel;
    final YouTubeRepository repository;

    VideoListLoader(PopularVideoViewModel viewModel, YouTubeRepository repository) {
        // Zero is the function's arity; invoke takes no arguments.
        super(0);
        this.viewModel = viewModel;
        this.repository = repository;
    }

    @Override
    public final MutableLiveData<List<? extends Video>> invoke() {
        MutableLiveData<List<? extends Video>> liveData = new MutableLiveData<>();
        this.viewModel.setLoading(true);
        // The default locale's three-letter country code goes through LocaleUtil.toIso2Country
        // before the request; observeOn moves the callbacks to the main thread, which setValue
        // needs.
        Single<List<Video>> popularVideos = this.repository.fetchVideos(LocaleUtil.toIso2Country(Locale.getDefault().getISO3Country()), 50).observeOn(AndroidSchedulers.mainThread());
        // The fetch passes through the view model's bindUntilCleared before subscribing; the
        // returned LiveData stays empty until one of the consumers sets it.
        this.viewModel.bindUntilCleared(popularVideos).subscribe(new VideosLoadedConsumer(this, liveData), new VideosErrorConsumer(this, liveData));
        return liveData;
    }
}
