package com.rensarex.youtubermoa.frontend.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.c_2;
import com.google.api.services.youtube.model.Video;
import com.rensarex.youtubermoa.R;

import java.util.List;

class VideoAdapter extends c_2<Video, VideoViewHolder> {

    VideoAdapter(List<Video> list) {
        super(list);
    }

    @Override
    public void b(VideoViewHolder holder, int position) {
        super.b(holder, position);
        holder.bind(e.get(position));
    }

    @Override
    public VideoViewHolder b(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.video_item, parent, false);

        return new VideoViewHolder(view);
    }
}
