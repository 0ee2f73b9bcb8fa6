package com.rensarex.toptube.frontend.popularvideo;

import androidx.lifecycle.LiveData;

import com.google.api.services.youtube.model.Video;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import e.d.b.i;
import e.d.b.l;
import e.d.b.o;

import java.util.List;

public final class PopularVideoViewModel extends AutoDisposeViewModel {
    static final e.f.g_2[] $$delegatedProperties;
    private final e.e_2 videoListDelegate;
    private final androidx.lifecycle.o<Boolean> loadingState;

    static {
        e.f.g_2[] properties = new e.f.g_2[1];
        l videoListProperty = new l(o.a(PopularVideoViewModel.class), "videoList", "getVideoList()Landroidx/lifecycle/LiveData;");
        o.a(videoListProperty);
        properties[0] = videoListProperty;
        $$delegatedProperties = properties;
    }

    public PopularVideoViewModel(YouTubeRepository youTubeRepository) {
        i.b(youTubeRepository, "videoRepository");
        this.videoListDelegate = e.f_2.a(new VideoListLoader(this, youTubeRepository));
        this.loadingState = new androidx.lifecycle.o<>();
    }

    public final void setLoading(boolean z) {
        this.loadingState.b(Boolean.valueOf(z));
    }

    public final LiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final LiveData<List<Video>> getVideoList() {
        e.e_2 delegate = this.videoListDelegate;
        e.f.g_2 property = $$delegatedProperties[0];
        return (LiveData) delegate.getValue();
    }
}
