/*
 * Supplies the view model's channel-category LiveData as a zero-argument Kotlin function: it
 * starts fetching the region's video categories and returns the LiveData at once, filled when the
 * result arrives.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;

import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import common.android.util.helper.LocaleUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// The drawer's channel categories: the video categories of the region that have channel topics.
final class ChannelCategoryListLiveDataSource
    extends Lambda<MutableLiveData<List<VideoCategory>>>
    implements Function0<MutableLiveData<List<VideoCategory>>> {
  final AppViewModel viewModel;

  ChannelCategoryListLiveDataSource(AppViewModel viewModel) {
    // Arity 0 for Kotlin's Lambda base.
    super(0);
    this.viewModel = viewModel;
  }

  @Override public final MutableLiveData<List<VideoCategory>> invoke() {
    MutableLiveData<List<VideoCategory>> liveData = new MutableLiveData<>();
    YouTubeRepository videoRepository =
        AppViewModel.getVideoRepository(this.viewModel);
    // Region code: the default locale's three-letter country turned into the two-letter form.
    String countryCode = LocaleUtil.toIso2Country(Locale.getDefault().getISO3Country());
    Single<List<VideoCategory>> videoCategories =
        videoRepository.fetchVideoCategories(countryCode)
            .observeOn(AndroidSchedulers.mainThread());
    // Disposed when the view model is cleared; a failure goes to the second consumer.
    this.viewModel.bindUntilCleared(videoCategories)
        .subscribe(new CategoryFilterConsumer(liveData),
            new EmptyCategoriesOnError(liveData));
    return liveData;
  }
}
