/*
 * Turns one playlist's items into pages for the page-token paging base class. The factory keeps an
 * API client and a playlist id and builds data sources over them. Each loadPage call fetches one
 * page and returns its items with the previous and next page tokens.
 */
package com.rensarex.toptube.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

/** The items of one playlist (a channel's uploads), page by page. */
public final class PlaylistItemDataSource extends PageTokenDataSource<PlaylistItem> {
    private final YouTubeApi youTubeApi;
    private final String playlistId;

    PlaylistItemDataSource(YouTubeApi youTubeApi, String playlistId) {
        this.youTubeApi = youTubeApi;
        this.playlistId = playlistId;
    }

    /**
     * Blocks the calling thread until the API answers, so it must run off the main thread;
     * blockingGet rethrows a failed request. The API leaves nextPageToken out on the last page, so
     * it arrives here as null.
     */
    @Override
    Page<PlaylistItem> loadPage(String pageToken, int maxResults) {
        PlaylistItemListResponse response =
                youTubeApi.getPlaylistItems(playlistId, maxResults, pageToken).blockingGet();
        return new Page<>(response.getItems(), response.getPrevPageToken(), response.getNextPageToken());
    }

    public static final class PlaylistItemDataSourceFactory extends DataSource.Factory<String, PlaylistItem> {
        private final YouTubeApi youTubeApi;
        private final String playlistId;

        public PlaylistItemDataSourceFactory(YouTubeApi youTubeApi, String playlistId) {
            this.youTubeApi = youTubeApi;
            this.playlistId = playlistId;
        }

        @NonNull
        @Override
        public DataSource<String, PlaylistItem> create() {
            // Paging asks for a new data source each time the old one is invalidated, so each call
            // builds a fresh instance over the same client and playlist.
            return new PlaylistItemDataSource(youTubeApi, playlistId);
        }
    }
}
