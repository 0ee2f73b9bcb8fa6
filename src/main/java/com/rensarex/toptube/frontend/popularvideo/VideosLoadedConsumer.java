package com.rensarex.toptube.frontend.popularvideo;

import androidx.lifecycle.o;

import com.google.api.services.youtube.model.Video;

import java.util.List;

final class VideosLoadedConsumer<T> implements d.c.d.f_2 {
    final VideoListLoader loader;
    final o liveData;

    VideosLoadedConsumer(VideoListLoader videoListLoader, o oVar) {
        this.loader = videoListLoader;
        this.liveData = oVar;
    }

    public final void accept(List<? extends Video> list) {
        this.liveData.b((Object) e.a.h_2.a((Iterable) list));
        this.loader.viewModel.setLoading(false);
    }

    @Override
    public void accept(Object value) {
        accept((List) value);
    }
}
