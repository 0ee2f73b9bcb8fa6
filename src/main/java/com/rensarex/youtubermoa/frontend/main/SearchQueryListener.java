/*
 * Reacts to search box input for the main activity by ignoring text edits and collapsing the
 * search view when a query is submitted.
 */
package com.rensarex.youtubermoa.frontend.main;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {

    final MainActivity activity;
    final SearchView searchView;

    SearchQueryListener(MainActivity activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.onActionViewCollapsed();
        // Returning false does not consume the submit, so the SearchView may still run its default
        // action after collapsing.
        return false;
    }

}   // end class
