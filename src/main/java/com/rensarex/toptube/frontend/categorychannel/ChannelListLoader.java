/*
 * Builds, once through the view model's Lazy, the channel-list LiveData that the view model
 * exposes. It turns loading on and derives a country code from the default locale. It then asks
 * the repository for that country's channels, keeps the ones matching the topic ids through
 * ChannelListMapper, and delivers results on the main thread. bindUntilCleared ties the
 * subscription to the view model. ChannelListConsumer or ChannelErrorConsumer then fills the
 * returned LiveData and turns loading off.
 */
package com.rensarex.toptube.frontend.categorychannel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.api.services.youtube.model.Channel;
import com.rensarex.toptube.youtube.repository.ChannelRepository;

import common.android.util.helper.LocaleUtil;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

final class ChannelListLoader
    extends Lambda<MutableLiveData<List<Channel>>> implements Function0<MutableLiveData<List<Channel>>> {

    @Override
    public final MutableLiveData<List<Channel>> invoke() {
        // Returned empty at once; its value arrives later from one of the two consumers.
        MutableLiveData liveData = new MutableLiveData();
        this.viewModel.setLoading(true);
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        // getISO3Country gives a three-letter code such as "USA", which LocaleUtil converts to the
        // two-letter form passed to the repository.
        String countryCode = LocaleUtil.toIso2Country(locale.getISO3Country());
        Intrinsics.checkExpressionValueIsNotNull(countryCode, "LocaleUtil.toIso2Country\u2026getDefault().isO3Country)");
        Single<List<Channel>> channels = this.channelRepository.observeChannelList(countryCode)
            .flatMap(new ChannelListMapper(this))
            .observeOn(AndroidSchedulers.mainThread());
        this.viewModel.bindUntilCleared(channels)
            .subscribe(new ChannelListConsumer(this, liveData),
                new ChannelErrorConsumer(this, liveData));
        return liveData;
    }

    final CategoryChannelViewModel viewModel;
    final ChannelRepository channelRepository;
    /**
     * ChannelTopicFilter reads this through the mapper to decide which channels pass.
     */
    final String[] topicIds;

    ChannelListLoader(CategoryChannelViewModel viewModel, ChannelRepository channelRepository, String[] topicIds) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.viewModel = viewModel;
        this.channelRepository = channelRepository;
        this.topicIds = topicIds;
    }

}
