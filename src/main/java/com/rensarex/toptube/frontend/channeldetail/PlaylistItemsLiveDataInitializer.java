/*
 * Builds the playlist item LiveData for ChannelDetailViewModel the first time getPlaylistItemList
 * is read. It resolves a playlist id, then switches to the repository's paged stream for that id.
 * Pages are delivered on the main thread to PlaylistItemsConsumer, and errors are logged.
 */
package com.rensarex.toptube.frontend.channeldetail;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.api.services.youtube.model.PlaylistItem;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy initializer of [playlistItemList].
 * It is executed the first time
 * the value is read from its property delegate.
 */
final class PlaylistItemsLiveDataInitializer extends Lambda<MutableLiveData<PagedList<PlaylistItem>>>
        implements Function0<MutableLiveData<PagedList<PlaylistItem>>> {
    final ChannelDetailViewModel viewModel;

    PlaylistItemsLiveDataInitializer(ChannelDetailViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final MutableLiveData<PagedList<PlaylistItem>> invoke() {
        MutableLiveData<PagedList<PlaylistItem>> liveData = new MutableLiveData<>();
        // With no id in the request, the first channel from the subject is mapped to its uploads
        // playlist. firstOrError takes that one channel and then drops its subject subscription.
        Single<String> playlistId = this.viewModel.getRequest().getPlaylistId() == null
                ? ChannelDetailViewModel.channelSubjectOf(this.viewModel).firstOrError().map(UploadsPlaylistMapper.INSTANCE)
                : Single.fromCallable(new PlaylistIdCallable(this));
        // flatMapObservable waits for the single id and then forwards every page list the
        // repository emits.
        Observable<PagedList<PlaylistItem>> playlistItems = playlistId
                .flatMapObservable(new PlaylistItemsMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
        this.viewModel.bindUntilCleared(playlistItems)
                .subscribe(new PlaylistItemsConsumer(liveData), PlaylistErrorLogger.INSTANCE);
        return liveData;
    }
}
