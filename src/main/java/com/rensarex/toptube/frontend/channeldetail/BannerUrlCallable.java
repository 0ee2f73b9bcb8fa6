/*
 * Supplies the banner URL that is already in the channel request, read at call time, so no channel
 * fetch is needed.
 */
package com.rensarex.toptube.frontend.channeldetail;

import java.util.concurrent.Callable;

final class BannerUrlCallable implements Callable<String> {
    final BannerUrlLiveDataInitializer initializer;

    BannerUrlCallable(BannerUrlLiveDataInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final String call() {
        return initializer.viewModel.getRequest().getBannerUrl();
    }
}
