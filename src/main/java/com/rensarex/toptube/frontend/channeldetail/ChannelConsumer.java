/*
 * Forwards the fetched channel into the view model's BehaviorSubject, which replays it to the
 * banner and playlist pipelines even when they subscribe later.
 */
package com.rensarex.toptube.frontend.channeldetail;

import com.google.api.services.youtube.model.Channel;

import io.reactivex.functions.Consumer;

final class ChannelConsumer implements Consumer<Channel> {
    final ChannelDetailViewModel viewModel;

    ChannelConsumer(ChannelDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Channel channel) {
        ChannelDetailViewModel.channelSubjectOf(viewModel).onNext(channel);
    }
}
