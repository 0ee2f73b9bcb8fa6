package com.rensarex.toptube.frontend.categorychannel;

import androidx.lifecycle.LiveData;

import com.google.api.services.youtube.model.Channel;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.youtube.repository.ChannelRepository;

import java.util.List;

public final class CategoryChannelViewModel
    extends AutoDisposeViewModel {

    static final e.f.g_2[] properties;

    static {
        e.f.g_2[] props = new e.f.g_2[1];
        e.d.b.l channelListProperty = new e.d.b.l(e.d.b.o.a(CategoryChannelViewModel.class),
            "channelList", "getChannelList()Landroidx/lifecycle/LiveData;");
        e.d.b.o.a(channelListProperty);
        props[0] = channelListProperty;
        properties = props;
    }

    private final e.e_2 channelList;
    private final androidx.lifecycle.o<Boolean> loadingState;

    public CategoryChannelViewModel(String[] topicIdList, ChannelRepository channelRepository) {

        super();
        e.d.b.i.b(topicIdList, "topicIdList");
        e.d.b.i.b(channelRepository, "channelRepository");
        this.channelList = e.f_2.a(new ChannelListLoader(this, channelRepository, topicIdList));
        this.loadingState = new androidx.lifecycle.o<>();

    }

    public final void setLoading(boolean loading) {
        this.loadingState.b(Boolean.valueOf(loading));
    }

    public final LiveData<List<Channel>> getChannelList() {
        e.e_2 lazy = this.channelList;
        e.f.g_2 property = properties[0];
        return (LiveData) lazy.getValue();
    }


    public final LiveData<Boolean> getLoading() {
        return this.loadingState;
    }
}
