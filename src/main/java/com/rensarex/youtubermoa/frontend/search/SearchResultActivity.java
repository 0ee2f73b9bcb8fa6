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

public class SearchResultActivity extends BaseActivity {

    private SearchView searchView;
    private RecyclerViewWrapper resultList;

    private String nextPageToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        setupToolbar();

        // Get the widget reference from XML layout
        resultList = findViewById(R.id.search_result_list);
        resultList.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(this, 8)));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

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
        return true;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (e() != null) {
            e().d(true);
        }
    }

    private void handleSearchIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            applyQuery(query);
        }
    }

    private void applyQuery(String query) {
        if (e() != null) {
            e().a(query);
        }

        searchView.onActionViewCollapsed();
        searchView.setQuery(query, false);

        if (resultList.getAdapter() != null) {
            resultList.getAdapter().clear();
        }

        // a new query starts from its first page
        nextPageToken = null;
        search(query, nextPageToken);
    }

    private void search(String query, String nextPage) {
        setProgressVisible(true);
        YouTubeApiClient.getInstance()
                .searchVideos(query, 50, nextPage)
                .b(d.c.h.b_2.b())
                .a(a(c.g.a.a.a_2.DESTROY))
                .a(d.c.a.b.b_2.a())
                .a(response -> showResults(query, response), error -> {
                    setProgressVisible(false);
                    resultList.finishLoading();
                    ErrorReporter.report(error);
                });
    }

    private void showResults(String query, SearchListResponse response) {
        nextPageToken = response.e();

        SearchResultAdapter adapter = (SearchResultAdapter) resultList.getAdapter();
        if (adapter == null) {
            adapter = new SearchResultAdapter(response.d());
            resultList.setAdapter(adapter);
        } else {
            adapter.addItems(response.d());
            adapter.refresh();
        }
        adapter.setOnItemClickListener(new ResultOpener(this));
        adapter.setOnLoadMoreListener(() -> {
            if (nextPageToken != null) {
                search(query, nextPageToken);
            }
        });
        adapter.setItemClickListener(item -> {
            (GoogleSignInManager.isSignedOut(this)
                    ? SubscriptionDialogs.createSignInDialog(this, a(c.g.a.a.a_2.DESTROY))
                    : SubscriptionDialogs.createSubscribeDialog(this, item.e().j(), item.d().d(), a(c.g.a.a.a_2.DESTROY))).show();
        });

        setProgressVisible(false);
        resultList.finishLoading();
    }
}
