package com.rensarex.toptube.frontend.categorychannel;

import com.google.api.services.youtube.model.Channel;

import java.util.List;

final class ChannelListConsumer
    implements d.c.d.f_2<List<Channel>> {

    final ChannelListLoader owner;
    final androidx.lifecycle.o liveData;

    ChannelListConsumer(ChannelListLoader owner, androidx.lifecycle.o liveData) {
        super();
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public final void accept(List<Channel> list) {
        e.d.b.i.a(list, "list");
        this.liveData.b(e.a.h_2.a((Iterable) list));
        this.owner.viewModel.setLoading(false);
    }

}
