package com.rensarex.toptube.frontend.categoryvideo;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class VideoErrorConsumer
implements Consumer<Throwable> {

    final VideoListInitializer owner;

    VideoErrorConsumer(VideoListInitializer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable it) {
        Timber.e(it);
        this.owner.viewModel.setLoading(false);
    }
}
