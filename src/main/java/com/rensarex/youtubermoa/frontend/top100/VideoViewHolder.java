package com.rensarex.youtubermoa.frontend.top100;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.data.model.Top100Video;

import java.text.NumberFormat;
import java.util.Locale;

class VideoViewHolder extends RecyclerView.ViewHolder {

    private TextView title;
    private TextView description;
    private ImageView thumbnail;
    private TextView viewCount;
    private TextView ranking;

    VideoViewHolder(View v) {
        super(v);

        title = v.findViewById(R.id.title);
        description = v.findViewById(R.id.description);
        thumbnail = v.findViewById(R.id.thumbnail);
        viewCount = v.findViewById(R.id.view_count);
        viewCount.setVisibility(View.VISIBLE);
        ranking= v.findViewById(R.id.ranking);
        ranking.setVisibility(View.VISIBLE);
    }

    void bind(Top100Video video, int rank) {
        title.setText(video.getTitle());
        description.setText(video.getDescription());
        viewCount.setText(itemView.getResources().getString(R.string.label_view_count,
                NumberFormat.getInstance().format(video.getViewCount())));

        Glide.with(itemView.getContext())
                .load(video.getThumbnail())
                .into(thumbnail);

        ranking.setText(String.format(Locale.getDefault(), "%d", rank));
    }
}
