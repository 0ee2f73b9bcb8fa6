/*
 * Holds the channel detail screen's state, built from a ChannelDetailRequest plus the video and
 * channel repositories. Plain fields are copied from the request, while the banner URL and
 * playlist item LiveData are built lazily by their initializers on first read. When the request
 * lacks the banner URL or the playlist id, the constructor fetches the channel and pushes it into
 * a BehaviorSubject that both initializers read. Subscriptions end when the view model is cleared,
 * through bindUntilCleared.
 */
package com.rensarex.toptube.frontend.channeldetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.youtube.repository.ChannelRepository;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChannelDetailViewModel extends AutoDisposeViewModel {
    private final ChannelDetailRequest request;
    private final YouTubeRepository videoRepository;
    private final ChannelRepository channelRepository;

    /**
     * Holds the latest fetched channel. BehaviorSubject replays it, so an initializer that
     * subscribes after the fetch still receives it. Without a fetch it never emits.
     */
    private final BehaviorSubject<Channel> channelSubject;
    private final String channelTitle;
    private final String channelDescription;

    private final Lazy<MutableLiveData<String>> bannerUrl;
    private final String thumbnailUrl;
    private final long subscriberCount;

    private final Lazy<MutableLiveData<PagedList<PlaylistItem>>> playlistItemList;

    public ChannelDetailViewModel(ChannelDetailRequest request, YouTubeRepository videoRepository,
            ChannelRepository channelRepository) {
        super();
        this.request = request;
        this.videoRepository = videoRepository;
        this.channelRepository = channelRepository;
        channelSubject = BehaviorSubject.create();
        channelTitle = request.getChannelTitle();
        channelDescription = request.getChannelDescription();
        bannerUrl = LazyKt.lazy(new BannerUrlLiveDataInitializer(this));
        thumbnailUrl = request.getThumbnailUrl();
        subscriberCount = request.getSubscriberCount();
        playlistItemList = LazyKt.lazy(new PlaylistItemsLiveDataInitializer(this));
        // The channel is only fetched when the request lacks the banner or the playlist
        if (request.getBannerUrl() == null || request.getPlaylistId() == null) {
            // Errors are only logged, and a failed fetch leaves the subject empty, so the banner
            // and playlist pipelines waiting on it receive nothing.
            bindUntilCleared(this.channelRepository.observeChannel(request.getChannelId()))
                    .subscribe(new ChannelConsumer(this), ChannelErrorLogger.INSTANCE);
        }
    }

    /**
     * A static accessor that lets the initializers in this package reach the private subject.
     */
    public static final BehaviorSubject<Channel> channelSubjectOf(ChannelDetailViewModel viewModel) {
        return viewModel.channelSubject;
    }

    public final LiveData<String> getBannerUrl() {
        return bannerUrl.getValue();
    }

    public final String getChannelDescription() {
        return channelDescription;
    }

    public final String getChannelTitle() {
        return channelTitle;
    }

    public final LiveData<PagedList<PlaylistItem>> getPlaylistItemList() {
        return playlistItemList.getValue();
    }

    public final ChannelDetailRequest getRequest() {
        return request;
    }

    public final long getSubscriberCount() {
        return subscriberCount;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final YouTubeRepository getVideoRepository() {
        return videoRepository;
    }
}
