/*
 * Adapts a list of YouTube Video models to recycler rows: each row inflates the shared video_item
 * layout into a VideoViewHolder, and binding hands the video at that position to the holder.
 */
package com.rensarex.youtubermoa.frontend.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.R;

import java.util.List;

class VideoAdapter extends BaseRecyclerAdapter<Video, VideoViewHolder> {

    VideoAdapter(List<Video> list) {
        super(list);
    }

    @Override
    public void onBindItemViewHolder(VideoViewHolder holder, int position) {
        super.onBindItemViewHolder(holder, position);
        holder.bind(items.get(position));
    }

    @Override
    public VideoViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }
}
