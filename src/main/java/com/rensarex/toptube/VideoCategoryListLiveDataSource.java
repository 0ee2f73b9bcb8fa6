/*
 * Lazy factory for AppViewModel's video-category LiveData. It fetches categories once for the
 * default locale's country and delivers them on the main thread. Because the Lazy caches its
 * result, the fetch runs once per view model and is not repeated if the locale changes later. On
 * failure the LiveData receives an empty list.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import common.android.util.helper.LocaleUtil;
import io.reactivex.Single;

import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VideoCategoryListLiveDataSource
    extends Lambda<MutableLiveData<List<? extends VideoCategory>>>
    implements Function0<MutableLiveData<List<
    ? extends VideoCategory>>> {

  final AppViewModel viewModel;

  VideoCategoryListLiveDataSource(AppViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override public final MutableLiveData<List<? extends VideoCategory>>
  invoke() {
    MutableLiveData<List<? extends VideoCategory>> liveData =
        new MutableLiveData<>();

    YouTubeRepository videoRepository =
        AppViewModel.getVideoRepository(this.viewModel);
    Locale locale = Locale.getDefault();
    // getISO3Country returns an empty string when the locale has no country and throws
    // MissingResourceException when no three-letter code is known.
    String countryCode = LocaleUtil.toIso2Country(locale.getISO3Country());
    Single<List<VideoCategory>> videoCategories =
        videoRepository.fetchVideoCategories(countryCode)
            .observeOn(AndroidSchedulers.mainThread());

    // Clearing the view model before the response arrives sends ClearedException to
    // EmptyCategoriesOnError, which then sets an empty list.
    this.viewModel.bindUntilCleared(videoCategories)
        .subscribe(new VideoCategoriesObserver(liveData),
            new EmptyCategoriesOnError(liveData));

    return liveData;
  }
}
