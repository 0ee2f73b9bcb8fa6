/*
 * Logs banner-URL stream errors through Timber, so a failed lookup leaves the banner LiveData
 * unset.
 */
package com.rensarex.toptube.frontend.channeldetail;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class BannerErrorLogger implements Consumer<Throwable> {
    public static final BannerErrorLogger INSTANCE = new BannerErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
