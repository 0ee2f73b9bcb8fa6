package com.rensarex.toptube.frontend.categorychannel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

final class ChannelErrorConsumer
implements Consumer<Throwable> {

    final ChannelListLoader owner;
    final MutableLiveData liveData;

    ChannelErrorConsumer(ChannelListLoader owner, MutableLiveData liveData) {
        super();
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        Timber.e(it);
        this.liveData.setValue(CollectionsKt.emptyList());
        this.owner.viewModel.setLoading(false);
    }

}
