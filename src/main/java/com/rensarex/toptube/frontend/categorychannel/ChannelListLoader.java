package com.rensarex.toptube.frontend.categorychannel;

import com.google.api.services.youtube.model.Channel;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.youtube.repository.ChannelRepository;

import common.android.util.helper.LocaleUtil;

import d.c.v;

import java.util.List;
import java.util.Locale;

final class ChannelListLoader
    extends e.d.b.j<androidx.lifecycle.o<List<Channel>>> implements e.d.a.a_2<androidx.lifecycle.o<List<Channel>>> {

    @Override
    public final androidx.lifecycle.o<List<Channel>> b() {
        androidx.lifecycle.o liveData = new androidx.lifecycle.o();
        this.viewModel.setLoading(true);
        AutoDisposeViewModel viewModel = this.viewModel;
        ChannelRepository channelRepository = this.channelRepository;
        Locale locale = Locale.getDefault();
        e.d.b.i.a(locale, "Locale.getDefault()");
        String countryCode = LocaleUtil.toIso2Country(locale.getISO3Country());
        e.d.b.i.a(countryCode, "LocaleUtil.toIso2Country\u2026getDefault().isO3Country)");
        v<List<Channel>> observable = channelRepository.observeChannelList(countryCode)
            .a(new ChannelListMapper(this))
            .a(d.c.a.b.b_2.a());
        e.d.b.i.a(observable, "channelRepository.observ\u2026dSchedulers.mainThread())");
        viewModel.bindUntilCleared(observable)
            .a(new ChannelListConsumer(this, liveData),
                new ChannelErrorConsumer(this, liveData));
        return liveData;
    }

    final CategoryChannelViewModel viewModel;
    final ChannelRepository channelRepository;
    final String[] topicIds;

    ChannelListLoader(CategoryChannelViewModel viewModel, ChannelRepository channelRepository, String[] topicIds) {
        super(0);
        this.viewModel = viewModel;
        this.channelRepository = channelRepository;
        this.topicIds = topicIds;
    }

}
