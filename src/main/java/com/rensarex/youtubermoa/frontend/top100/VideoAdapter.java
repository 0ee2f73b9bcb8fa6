/*
 * Binds Top100Video items to video_item rows and gives each row its 1-based rank taken from its
 * list position.
 */
package com.rensarex.youtubermoa.frontend.top100;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.data.model.Top100Video;

import java.util.List;

class VideoAdapter extends BaseRecyclerAdapter<Top100Video, VideoViewHolder> {
    VideoAdapter(List<Top100Video> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rank is position + 1, so the first item shows 1 and the hundredth shows 100.
        holder.bind(items.get(position), position+1);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }
}
