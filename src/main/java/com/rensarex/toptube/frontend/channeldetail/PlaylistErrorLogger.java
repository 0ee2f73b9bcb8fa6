/*
 * Logs playlist-items pipeline errors through Timber, which leaves the playlist LiveData without a
 * value.
 */
package com.rensarex.toptube.frontend.channeldetail;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PlaylistErrorLogger implements Consumer<Throwable> {
    public static final PlaylistErrorLogger INSTANCE = new PlaylistErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
