/*
 * Publishes each paged list of videos to the LiveData it was given, then turns off the view
 * model's loading flag, reached through the shared initializer.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import io.reactivex.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PagedList;

import com.google.api.services.youtube.model.Video;

final class VideoListConsumer
    implements Consumer<PagedList<Video>> {

    final VideoListInitializer initializer;
    final MutableLiveData liveData;

    VideoListConsumer(VideoListInitializer initializer, MutableLiveData liveData) {
        super();
        this.initializer = initializer;
        this.liveData = liveData;
    }

    @Override
    public final void accept(PagedList<Video> list) {
        // setValue dispatches to observers right away, so they hold the new list before the
        // loading flag changes.
        liveData.setValue(list);
        initializer.viewModel.setLoading(false);
    }

}
