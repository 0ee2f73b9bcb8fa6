/*
 * Fills one video_item row with a top-100 video's text, thumbnail, formatted view count and rank;
 * the view-count and ranking views are made visible once in the constructor, and bind sets each
 * value per item.
 */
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

    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;
    private TextView viewCountView;
    private TextView rankingView;

    VideoViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        thumbnailView = itemView.findViewById(R.id.thumbnail);
        viewCountView = itemView.findViewById(R.id.view_count);
        viewCountView.setVisibility(View.VISIBLE);
        rankingView= itemView.findViewById(R.id.ranking);
        rankingView.setVisibility(View.VISIBLE);
    }

    void bind(Top100Video video, int rank) {
        titleView.setText(video.getTitle());
        descriptionView.setText(video.getDescription());
        // The count is formatted with grouping for the default locale and inserted into
        // label_view_count; for example 1234567 becomes 1,234,567 in an English locale.
        viewCountView.setText(itemView.getResources().getString(R.string.label_view_count,
                NumberFormat.getInstance().format(video.getViewCount())));

        Glide.with(itemView.getContext())
                .load(video.getThumbnail())
                .into(thumbnailView);

        // Formatted with the default locale so the digits follow local conventions.
        rankingView.setText(String.format(Locale.getDefault(), "%d", rank));
    }
}
