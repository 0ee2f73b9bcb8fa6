package com.rensarex.toptube.frontend.popularvideo;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

import androidx.lifecycle.LiveData;

import com.google.api.services.youtube.model.Video;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class PopularVideoViewModel extends AutoDisposeViewModel {
    static final KProperty[] $$delegatedProperties;
    private final Lazy videoListDelegate;
    private final MutableLiveData<Boolean> loadingState;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl videoListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PopularVideoViewModel.class), "videoList", "getVideoList()Landroidx/lifecycle/LiveData;");
        Reflection.property1(videoListProperty);
        properties[0] = videoListProperty;
        $$delegatedProperties = properties;
    }

    public PopularVideoViewModel(YouTubeRepository youTubeRepository) {
        Intrinsics.checkParameterIsNotNull(youTubeRepository, "videoRepository");
        this.videoListDelegate = LazyKt.lazy(new VideoListLoader(this, youTubeRepository));
        this.loadingState = new MutableLiveData<>();
    }

    public final void setLoading(boolean z) {
        this.loadingState.setValue(Boolean.valueOf(z));
    }

    public final LiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final LiveData<List<Video>> getVideoList() {
        Lazy delegate = this.videoListDelegate;
        KProperty property = $$delegatedProperties[0];
        return (LiveData) delegate.getValue();
    }
}
