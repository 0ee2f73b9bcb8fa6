/*
 * Holds the popular-video list and a loading flag for the fragment. The list LiveData is built
 * lazily by VideoListLoader, so the first getVideoList call starts the fetch and every later call
 * returns that same LiveData. The loader sets the flag to true, and its result consumers set it
 * back to false.
 */
package com.rensarex.toptube.frontend.popularvideo;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.LiveData;

import com.google.api.services.youtube.model.Video;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PopularVideoViewModel extends AutoDisposeViewModel {
    private final Lazy videoListDelegate;
    private final MutableLiveData<Boolean> loadingState;

    public PopularVideoViewModel(YouTubeRepository youTubeRepository) {
        Intrinsics.checkParameterIsNotNull(youTubeRepository, "youTubeRepository");
        // The loader runs once, on the first read of the lazy value.
        this.videoListDelegate = LazyKt.lazy(new VideoListLoader(this, youTubeRepository));
        this.loadingState = new MutableLiveData<>();
    }

    public final void setLoading(boolean loading) {
        // setValue must run on the main thread; the fetch consumers reach it there through
        // observeOn in VideoListLoader.
        this.loadingState.setValue(Boolean.valueOf(loading));
    }

    public final LiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final LiveData<List<Video>> getVideoList() {
        return (LiveData) this.videoListDelegate.getValue();
    }
}
