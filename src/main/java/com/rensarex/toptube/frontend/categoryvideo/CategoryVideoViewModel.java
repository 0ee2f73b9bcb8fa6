/*
 * Holds a loading flag and a lazily built paged video list for one video category. The first
 * getVideoList call runs VideoListInitializer, which sets loading to true and starts the
 * repository subscription. Later calls return the same LiveData.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.api.services.youtube.model.Video;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CategoryVideoViewModel extends AutoDisposeViewModel {
    private final Lazy<MutableLiveData<PagedList<Video>>> videoList;
    private final MutableLiveData<Boolean> loading;

    public CategoryVideoViewModel(String videoCategoryId, YouTubeRepository videoRepository) {
        super();
        // Passing this lets the initializer set the loading flag and tie its subscription to this
        // view model's lifetime.
        videoList = LazyKt.lazy(new VideoListInitializer(this, videoRepository, videoCategoryId));
        loading = new MutableLiveData<>();
    }

    public final void setLoading(boolean isLoading) {
        loading.setValue(Boolean.valueOf(isLoading));
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final LiveData<PagedList<Video>> getVideoList() {
        return videoList.getValue();
    }
}
