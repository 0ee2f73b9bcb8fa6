/*
 * When the video-list request fails, logs the error with Timber and turns off the view model's
 * loading flag. This consumer does not touch the list LiveData.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class VideoErrorConsumer
implements Consumer<Throwable> {

    final VideoListInitializer initializer;

    VideoErrorConsumer(VideoListInitializer initializer) {
        super();
        this.initializer = initializer;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
        this.initializer.viewModel.setLoading(false);
    }
}
