package com.rensarex.toptube.frontend.channeldetail;

import java.util.concurrent.Callable;

final class PlaylistIdCallable implements Callable<String> {
    final PlaylistItemsLiveDataInitializer viewModel;

    PlaylistIdCallable(PlaylistItemsLiveDataInitializer viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final String call() {
        return viewModel.viewModel.getRequest().getPlaylistId();
    }
}
