/*
 * Takes the filtered channel list and publishes a read-only copy to the LiveData the loader
 * returned. It then turns off the view model's loading flag.
 */
package com.rensarex.toptube.frontend.categorychannel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.api.services.youtube.model.Channel;

import java.util.List;

final class ChannelListConsumer
    implements Consumer<List<Channel>> {

    final ChannelListLoader loader;
    final MutableLiveData liveData;

    ChannelListConsumer(ChannelListLoader loader, MutableLiveData liveData) {
        super();
        this.loader = loader;
        this.liveData = liveData;
    }

    @Override
    public final void accept(List<Channel> list) {
        Intrinsics.checkExpressionValueIsNotNull(list, "list");
        // CollectionsKt.toList makes a new list, so observers hold a list separate from the one
        // the stream delivered.
        this.liveData.setValue(CollectionsKt.toList(list));
        this.loader.viewModel.setLoading(false);
    }

}
