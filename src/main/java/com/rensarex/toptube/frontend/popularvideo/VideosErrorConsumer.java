package com.rensarex.toptube.frontend.popularvideo;

import androidx.lifecycle.o;

final class VideosErrorConsumer<T> implements d.c.d.f_2<Throwable> {
    final VideoListLoader loader;
    final o liveData;

    VideosErrorConsumer(VideoListLoader videoListLoader, o oVar) {
        this.loader = videoListLoader;
        this.liveData = oVar;
    }

    @Override
    public final void accept(Throwable th) {
        h.a.b_2.b(th);
        this.liveData.b((Object) e.a.h_2.a());
        this.loader.viewModel.setLoading(false);
    }
}
