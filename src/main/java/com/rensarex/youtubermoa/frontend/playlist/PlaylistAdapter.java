/*
 * Adapts PlaylistItem models to recycler rows, reusing the video_item layout; each row gets a
 * PlaylistViewHolder, and binding hands it the item at that position.
 */
package com.rensarex.youtubermoa.frontend.playlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.youtubermoa.R;

import java.util.List;

class PlaylistAdapter extends BaseRecyclerAdapter<PlaylistItem, PlaylistViewHolder> {

    PlaylistAdapter(List<PlaylistItem> list) {
        super(list);
    }

    @Override
    public void onBindItemViewHolder(PlaylistViewHolder holder, int position) {
        // The base class's binding runs first, then the row content is filled from the base items
        // list.
        super.onBindItemViewHolder(holder, position);
        holder.bind(items.get(position));
    }

    @Override
    public PlaylistViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }
}
