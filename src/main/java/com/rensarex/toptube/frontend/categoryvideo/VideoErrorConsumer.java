package com.rensarex.toptube.frontend.categoryvideo;

final class VideoErrorConsumer<T>
implements d.c.d.f_2<Throwable> {

    final VideoListInitializer owner;

    VideoErrorConsumer(VideoListInitializer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable it) {
        h.a.b_2.b(it);
        this.owner.viewModel.setLoading(false);
    }
}
