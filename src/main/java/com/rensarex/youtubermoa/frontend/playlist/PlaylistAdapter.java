package com.rensarex.youtubermoa.frontend.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.c_2;
import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.youtubermoa.R;

import java.util.List;

class PlaylistAdapter extends c_2<PlaylistItem, PlaylistViewHolder> {

    PlaylistAdapter(List<PlaylistItem> list) {
        super(list);
    }

    @Override
    public void b(PlaylistViewHolder holder, int position) {
        super.b(holder, position);
        holder.bind(e.get(position));
    }

    @Override
    public PlaylistViewHolder b(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.video_item, parent, false);

        return new PlaylistViewHolder(view);
    }
}
