/*
 * Runs a YouTube search from a search intent and shows the results in a paged list. The launching
 * intent's query is handled once the options menu and its SearchView exist, and later queries
 * arrive through onNewIntent. applyQuery clears the list and page token, and search fetches 50
 * results per page off the main thread. showResults appends each page and re-installs the click,
 * load-more and subscribe listeners. nextPageToken is shared state: showResults stores it, and the
 * load-more callback reads it to request the next page.
 */
package com.rensarex.youtubermoa.frontend.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import common.core.util.tools.DisplayUtils;
import common.core.util.tools.ErrorReporter;

import com.google.api.services.youtube.model.SearchListResponse;
import com.rensarex.youtubermoa.BaseActivity;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.youtube.api.YouTubeApiClient;
import com.rensarex.youtubermoa.frontend.RecyclerViewWrapper;
import com.rensarex.youtubermoa.frontend.dialog.SubscriptionDialogs;
import com.rensarex.youtubermoa.frontend.top100.SpacingItemDecoration;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchResultActivity extends BaseActivity {

    private SearchView searchView;
    private RecyclerViewWrapper resultList;

    private String nextPageToken;
    private Disposable searchRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        setupToolbar();

        // Get the widget reference from XML layout
        resultList = findViewById(R.id.search_result_list);
        // Adds 8 dp of spacing between items, converted to pixels for the current display density.
        resultList.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(this, 8)));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the latest search, so a later
        // onCreateOptionsMenu reads this query rather than the first one.
        setIntent(intent);

        // This relies on the options menu already existing, because applyQuery uses searchView
        // without a null check.
        handleSearchIntent(intent);
    }

    @Override
    public void onDestroy() {
        // cleare reference
        nextPageToken = null;

        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate( R.menu.main, menu );

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // The first intent's query is handled here rather than in onCreate because applyQuery
        // needs searchView, which is assigned just above.
        handleSearchIntent(getIntent());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
        }
        // Every item, not only home, is reported as handled.
        return true;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void handleSearchIntent(Intent intent) {
        // Intents without ACTION_SEARCH are ignored, so opening the screen without a query leaves
        // the list empty.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            applyQuery(query);
        }
    }

    private void applyQuery(String query) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(query);
        }

        // The action view is collapsed and the query written back with submit set to false, so the
        // field shows the current search without firing another search intent.
        searchView.onActionViewCollapsed();
        searchView.setQuery(query, false);

        if (resultList.getAdapter() != null) {
            resultList.getAdapter().clear();
        }

        // a new query starts from its first page
        nextPageToken = null;
        if (searchRequest != null) searchRequest.dispose(); // the last query's page is not shown
        search(query, nextPageToken);
    }

    private void search(String query, String pageToken) {
        setProgressVisible(true);
        // The request runs on the io scheduler, is cut off when the activity is destroyed, and
        // delivers its result or error on the main thread, where the views are touched.
        searchRequest = YouTubeApiClient.getInstance()
                .searchVideos(query, 50, pageToken)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showResults(query, response), error -> {
                    // On failure the progress indicator is hidden and the list's loading state is
                    // ended, the same two steps a success takes, before the error is reported.
                    setProgressVisible(false);
                    resultList.finishLoading();
                    ErrorReporter.report(error);
                });
    }

    private void showResults(String query, SearchListResponse response) {
        // A null token from the last page makes the load-more callback below stop issuing
        // requests.
        nextPageToken = response.getNextPageToken();

        SearchResultAdapter adapter = (SearchResultAdapter) resultList.getAdapter();
        // Only the very first page creates the adapter, and later pages append to it. applyQuery
        // clears the adapter rather than removing it, so a new query's first page also takes the
        // append branch.
        if (adapter == null) {
            adapter = new SearchResultAdapter(response.getItems());
            resultList.setAdapter(adapter);
        } else {
            adapter.addItems(response.getItems());
            adapter.refresh();
        }
        // The listeners are replaced on every page, and each new one captures the same query, so
        // load-more keeps paging the search that produced this response.
        adapter.setOnItemClickListener(new ResultOpener(this));
        adapter.setOnLoadMoreListener(() -> {
            if (nextPageToken != null) {
                search(query, nextPageToken);
            }
        });
        // A signed-out user gets the sign-in dialog. Otherwise the subscribe dialog receives the
        // channel's title and channel id, with its work bound to this activity's destroy event.
        adapter.setSubscribeClickListener(item -> {
            (GoogleSignInManager.isSignedOut(this)
                    ? SubscriptionDialogs.createSignInDialog(this, bindUntilEvent(ActivityEvent.DESTROY))
                    : SubscriptionDialogs.createSubscribeDialog(this, item.getSnippet().getTitle(), item.getId().getChannelId(), bindUntilEvent(ActivityEvent.DESTROY))).show();
        });

        setProgressVisible(false);
        resultList.finishLoading();
    }
}
