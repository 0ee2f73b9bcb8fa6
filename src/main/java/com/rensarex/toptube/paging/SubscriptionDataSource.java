/*
 * Turns the signed-in account's subscriptions into pages for the page-token paging base class. The
 * factory keeps the API client and the account credential and builds data sources over them. Each
 * request carries that credential, so every page is fetched for the same account; loadPage returns
 * the items with the previous and next page tokens.
 */
package com.rensarex.toptube.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionListResponse;
import com.rensarex.toptube.youtube.remote.YouTubeApi;

/** The signed-in account's subscriptions, page by page. */
public final class SubscriptionDataSource extends PageTokenDataSource<Subscription> {
    private final YouTubeApi youTubeApi;
    private final GoogleAccountCredential credential;

    SubscriptionDataSource(YouTubeApi youTubeApi, GoogleAccountCredential credential) {
        this.youTubeApi = youTubeApi;
        this.credential = credential;
    }

    @Override
    Page<Subscription> loadPage(String pageToken, int maxResults) {
        // The argument order differs from the playlist source: token, then page size, then
        // credential. blockingGet waits on the calling thread and rethrows a failure.
        SubscriptionListResponse response =
                youTubeApi.getSubscriptions(pageToken, maxResults, credential).blockingGet();
        return new Page<>(response.getItems(), response.getPrevPageToken(), response.getNextPageToken());
    }

    public static final class SubscriptionDataSourceFactory extends DataSource.Factory<String, Subscription> {
        private final YouTubeApi youTubeApi;
        private final GoogleAccountCredential credential;

        public SubscriptionDataSourceFactory(YouTubeApi youTubeApi, GoogleAccountCredential credential) {
            this.youTubeApi = youTubeApi;
            this.credential = credential;
        }

        @NonNull
        @Override
        public DataSource<String, Subscription> create() {
            // A new instance on every call, because an invalidated data source is not reused.
            return new SubscriptionDataSource(youTubeApi, credential);
        }
    }
}
