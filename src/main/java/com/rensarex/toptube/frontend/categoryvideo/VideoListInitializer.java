/*
 * Builds the video-list LiveData for CategoryVideoViewModel on first access. It marks the view
 * model as loading, derives a country code from the default locale, and asks the repository for
 * videos of that country and category, passing 50. Results and errors reach VideoListConsumer and
 * VideoErrorConsumer on the main thread, and the subscription lasts until the view model is
 * cleared.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.api.services.youtube.model.Video;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import common.android.util.helper.LocaleUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy initializer of [videoList].
 * It is executed the first time
 * the value is read from its property delegate.
 */
final class VideoListInitializer extends Lambda<MutableLiveData<PagedList<Video>>>
        implements Function0<MutableLiveData<PagedList<Video>>> {
    final CategoryVideoViewModel viewModel;
    final YouTubeRepository videoRepository;
    final String categoryId;

    VideoListInitializer(CategoryVideoViewModel viewModel, YouTubeRepository videoRepository, String categoryId) {
        super(0);
        this.viewModel = viewModel;
        this.videoRepository = videoRepository;
        this.categoryId = categoryId;
    }

    @Override
    public final MutableLiveData<PagedList<Video>> invoke() {
        MutableLiveData<PagedList<Video>> liveData = new MutableLiveData<>();
        viewModel.setLoading(true);
        // The locale yields a three-letter ISO country, which LocaleUtil converts before it is
        // passed to the repository.
        String countryCode = LocaleUtil.toIso2Country(Locale.getDefault().getISO3Country());
        Observable<PagedList<Video>> videos = videoRepository.observeVideosByCategory(countryCode, 50, categoryId)
                .observeOn(AndroidSchedulers.mainThread());
        viewModel.bindUntilCleared(videos).subscribe(new VideoListConsumer(this, liveData), new VideoErrorConsumer(this));
        // Returned before any page arrives, so observers see no value until the subscription
        // supplies one.
        return liveData;
    }
}
