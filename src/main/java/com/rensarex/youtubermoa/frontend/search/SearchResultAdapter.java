/*
 * Adapter for the search list. It chooses a channel row or a video row for each result and hands
 * every row the subscribe listener the activity sets.
 */
package com.rensarex.youtubermoa.frontend.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.google.api.services.youtube.model.SearchResult;
import com.rensarex.youtubermoa.R;

import java.util.List;

class SearchResultAdapter extends BaseRecyclerAdapter<SearchResult, ResultViewHolder> {

    interface ResultClickListener {
        void onSubscribeClick(SearchResult item);
    }

    /**
     * This stays null until the activity sets it. ChannelViewHolder checks for null before calling
     * it.
     */
    private ResultClickListener subscribeClickListener;

    SearchResultAdapter(List<SearchResult> data) {
        super(data);
    }

    void setSubscribeClickListener(ResultClickListener clickListener) {
        subscribeClickListener = clickListener;
    }

    @Override
    public int getViewType(int position) {
        // Type 0 marks a result with a channel id and type 1 everything else.
        // onCreateItemViewHolder maps these to the channel_item and video_item layouts.
        if (items.get(position).getId().getChannelId() != null) {
            return 0;
        }
        return 1;
    }

    @Override
    public ResultViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item, parent, false));
        }
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindItemViewHolder(ResultViewHolder holder, int position) {
        // The base-class binding runs first, then the holder fills the row from the item at the
        // same position.
        super.onBindItemViewHolder(holder, position);

        holder.bind(items.get(position), subscribeClickListener);
    }
}
