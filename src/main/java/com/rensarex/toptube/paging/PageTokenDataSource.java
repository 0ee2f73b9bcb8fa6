package com.rensarex.toptube.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import timber.log.Timber;

/**
 * Pages through a YouTube list call: each page is asked for with the page token that its
 * neighbour returned. The calls block; the paged list runs them on its fetch scheduler.
 */
abstract class PageTokenDataSource<T> extends PageKeyedDataSource<String, T> {

    /** Loads one page; a null page token asks for the first page. */
    abstract Page<T> loadPage(String pageToken, int maxResults);

    @Override
    public void loadInitial(@NonNull LoadInitialParams<String> params,
            @NonNull LoadInitialCallback<String, T> callback) {
        // A failure here fails the paged list's Observable.
        Page<T> page = loadPage(null, params.requestedLoadSize);
        // A null next token ends loading after, and a null previous token ends loading before.
        callback.onResult(page.items, page.prevPageToken, page.nextPageToken);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<String> params,
            @NonNull LoadCallback<String, T> callback) {
        try {
            Page<T> page = loadPage(params.key, params.requestedLoadSize);
            // The previous token becomes the key of the next loadBefore.
            callback.onResult(page.items, page.prevPageToken);
        } catch (RuntimeException e) {
            // The list keeps what it has.
            Timber.e(e);
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<String> params,
            @NonNull LoadCallback<String, T> callback) {
        try {
            Page<T> page = loadPage(params.key, params.requestedLoadSize);
            // The next token becomes the key of the next loadAfter.
            callback.onResult(page.items, page.nextPageToken);
        } catch (RuntimeException e) {
            Timber.e(e);
        }
    }

    /**
     * The items and both tokens of one response. A token is null at that end of the list.
     */
    static final class Page<T> {
        final List<T> items;
        final String prevPageToken;
        final String nextPageToken;

        Page(List<T> items, String prevPageToken, String nextPageToken) {
            this.items = items;
            this.prevPageToken = prevPageToken;
            this.nextPageToken = nextPageToken;
        }
    }
}
