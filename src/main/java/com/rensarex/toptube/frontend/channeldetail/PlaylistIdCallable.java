/*
 * Supplies the playlist id already present in the channel request, used when the fetched channel
 * is not needed.
 */
package com.rensarex.toptube.frontend.channeldetail;

import java.util.concurrent.Callable;

final class PlaylistIdCallable implements Callable<String> {
    final PlaylistItemsLiveDataInitializer initializer;

    PlaylistIdCallable(PlaylistItemsLiveDataInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final String call() {
        return initializer.viewModel.getRequest().getPlaylistId();
    }
}
