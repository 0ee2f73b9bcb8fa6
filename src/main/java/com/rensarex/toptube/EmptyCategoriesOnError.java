/*
 * Error consumer for category loads that logs the failure and publishes an empty list, so
 * observers receive a value instead of waiting forever.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import io.reactivex.functions.Consumer;

final class EmptyCategoriesOnError implements Consumer<Throwable> {

  final MutableLiveData liveData;

  EmptyCategoriesOnError(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override public final void accept(Throwable error) {
    Timber.e(error);
    // Falls back to an empty category list
    this.liveData.setValue(CollectionsKt.emptyList());
  }
}
