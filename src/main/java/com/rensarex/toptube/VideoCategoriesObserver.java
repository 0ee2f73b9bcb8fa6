/*
 * Success consumer for video-category loads that publishes the list into the LiveData; it runs on
 * the main thread, as setValue requires, because the source observes there.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

import com.google.api.services.youtube.model.VideoCategory;

import java.util.List;

import io.reactivex.functions.Consumer;

final class VideoCategoriesObserver implements Consumer<List<
    ? extends VideoCategory>> {

  final MutableLiveData liveData;

  VideoCategoriesObserver(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override public final void accept(List<? extends VideoCategory> categories) {
    this.liveData.setValue(categories);
  }
}
