/*
 * Holds the channel list and the loading flag for the category-channel screen. ChannelListLoader
 * builds the list LiveData lazily on the first getChannelList call, which starts the repository
 * request and turns loading on. The loader's consumers later turn it off through setLoading.
 */
package com.rensarex.toptube.frontend.categorychannel;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.google.api.services.youtube.model.Channel;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.youtube.repository.ChannelRepository;

import java.util.List;

public final class CategoryChannelViewModel
    extends AutoDisposeViewModel {


    private final Lazy channelList;
    private final MutableLiveData<Boolean> loadingState;

    public CategoryChannelViewModel(String[] topicIdList, ChannelRepository channelRepository) {

        super();
        Intrinsics.checkParameterIsNotNull(topicIdList, "topicIdList");
        Intrinsics.checkParameterIsNotNull(channelRepository, "channelRepository");
        // Because of Lazy, no request runs until someone asks for the list, and later calls return
        // the same LiveData.
        this.channelList = LazyKt.lazy(new ChannelListLoader(this, channelRepository, topicIdList));
        this.loadingState = new MutableLiveData<>();

    }

    public final void setLoading(boolean loading) {
        // LiveData.setValue must run on the main thread, which is why the loader's stream observes
        // on it before the consumers call this.
        this.loadingState.setValue(Boolean.valueOf(loading));
    }

    public final LiveData<List<Channel>> getChannelList() {
        return (LiveData) this.channelList.getValue();
    }

    public final LiveData<Boolean> getLoading() {
        return this.loadingState;
    }
}
