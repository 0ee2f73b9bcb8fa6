/*
 * Writes each banner URL emission into the given LiveData, and runs on the main thread as setValue
 * requires.
 */
package com.rensarex.toptube.frontend.channeldetail;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

final class BannerUrlConsumer implements Consumer<String> {
    final MutableLiveData<String> liveData;

    BannerUrlConsumer(MutableLiveData<String> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(String bannerUrl) {
        liveData.setValue(bannerUrl);
    }
}
