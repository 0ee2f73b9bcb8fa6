package com.rensarex.toptube;

import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VideoCategoryListLiveDataSource
    extends Lambda<androidx.lifecycle.o<List<? extends VideoCategory>>>
    implements Function0<androidx.lifecycle.o<List<
    ? extends VideoCategory>>> {

  final AppViewModel viewModel;

  VideoCategoryListLiveDataSource(AppViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override public final androidx.lifecycle.o<List<? extends VideoCategory>>
  invoke() {
    androidx.lifecycle.o<List<? extends VideoCategory>> liveData =
        new androidx.lifecycle.o<>();

    YouTubeRepository videoRepository =
        AppViewModel.getVideoRepository(this.viewModel);
    Locale locale = Locale.getDefault();
    String countryCode = c.a.d.a.c_2.a(locale.getISO3Country());
    d.c.v<List<VideoCategory>> videoCategories =
        videoRepository.fetchVideoCategories(countryCode)
            .a(AndroidSchedulers.mainThread());

    this.viewModel.bindUntilCleared(videoCategories)
        .a(new VideoCategoriesObserver(liveData),
            new EmptyCategoriesOnError(liveData));

    return liveData;
  }
}
