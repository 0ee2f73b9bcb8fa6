package com.rensarex.toptube.frontend.categorychannel;

final class ChannelErrorConsumer
implements d.c.d.f_2<Throwable> {

    final ChannelListLoader owner;
    final androidx.lifecycle.o liveData;

    ChannelErrorConsumer(ChannelListLoader owner, androidx.lifecycle.o liveData) {
        super();
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        h.a.b_2.b(it);
        this.liveData.b(e.a.h_2.a());
        this.owner.viewModel.setLoading(false);
    }

}
