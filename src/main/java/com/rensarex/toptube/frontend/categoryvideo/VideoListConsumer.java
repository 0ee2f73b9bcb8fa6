package com.rensarex.toptube.frontend.categoryvideo;

import androidx.lifecycle.o;

import b.n.p;

import com.google.api.services.youtube.model.Video;

final class VideoListConsumer<T>
    implements d.c.d.f_2<p<Video>> {

    final VideoListInitializer owner;
    final o liveData;

    VideoListConsumer(VideoListInitializer owner, o liveData) {
        super();
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public final void accept(p<Video> list) {
        liveData.b(list);
        owner.viewModel.setLoading(false);
    }

}
