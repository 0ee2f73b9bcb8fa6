package com.rensarex.toptube.frontend.channeldetail;

import java.util.concurrent.Callable;

final class BannerUrlCallable implements Callable<String> {
    final BannerUrlLiveDataInitializer viewModel;

    BannerUrlCallable(BannerUrlLiveDataInitializer viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final String call() {
        return viewModel.viewModel.getRequest().getBannerUrl();
    }
}
