package com.rensarex.toptube;

import com.google.api.services.youtube.model.VideoCategory;

import java.util.List;

import io.reactivex.functions.Consumer;

final class VideoCategoriesObserver<T> implements Consumer<List<
    ? extends VideoCategory>> {

  final androidx.lifecycle.o liveData;

  VideoCategoriesObserver(androidx.lifecycle.o liveData) {
    this.liveData = liveData;
  }

  @Override public final void accept(List<? extends VideoCategory> it) {
    this.liveData.b(it);
  }
}
