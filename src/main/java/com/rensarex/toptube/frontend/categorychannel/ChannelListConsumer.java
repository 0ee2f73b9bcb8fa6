package com.rensarex.toptube.frontend.categorychannel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.api.services.youtube.model.Channel;

import java.util.List;

final class ChannelListConsumer
    implements Consumer<List<Channel>> {

    final ChannelListLoader owner;
    final MutableLiveData liveData;

    ChannelListConsumer(ChannelListLoader owner, MutableLiveData liveData) {
        super();
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public final void accept(List<Channel> list) {
        Intrinsics.checkExpressionValueIsNotNull(list, "list");
        this.liveData.setValue(CollectionsKt.toList((Iterable) list));
        this.owner.viewModel.setLoading(false);
    }

}
