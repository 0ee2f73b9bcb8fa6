/*
 * Base for the search list's row holders, so the adapter can bind any row through one bind call
 * whether it shows a channel or a video.
 */
package com.rensarex.youtubermoa.frontend.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.SearchResult;

abstract class ResultViewHolder extends RecyclerView.ViewHolder {

    public ResultViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(SearchResult item, SearchResultAdapter.ResultClickListener clickListener);

}
