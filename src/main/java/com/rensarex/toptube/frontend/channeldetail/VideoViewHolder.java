/*
 * Holds the thumbnail, title and publish-date views of one channel video row and fills them in.
 * Each value either shows its view or, when the value is null or empty, hides the view with GONE
 * so the row closes up around it.
 */
package com.rensarex.toptube.frontend.channeldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rensarex.youtubermoa.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    private ImageView thumbnailView;
    private TextView titleView;
    private TextView publishedDateView;

    /**
     * The three views are looked up once here and reused every time the holder is rebound.
     */
    public VideoViewHolder(View itemView) {
        super(itemView);
        this.thumbnailView = itemView.findViewById(R.id.videoThumbnailView);
        this.titleView = itemView.findViewById(R.id.videoTitleView);
        this.publishedDateView = itemView.findViewById(R.id.videoPublishedDateView);
    }

    /**
     * Each field is handled on its own, so a row can show any mix of the three views.
     */
    public void bind(String thumbnailUrl, String title, String publishedDate) {
        // Glide loads the image into the view asynchronously. Its request is tied to the row
        // view's context.
        if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
            Glide.with(itemView.getContext())
                    .load(thumbnailUrl)
                    .into(thumbnailView);
            thumbnailView.setVisibility(View.VISIBLE);
        } else {
            thumbnailView.setVisibility(View.GONE);
        }

        // An empty title counts the same as a missing one, and the view is hidden.
        if (title != null && !title.isEmpty()) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // Because the date string is not parsed again here, any non-empty text is shown as given.
        if (publishedDate != null && !publishedDate.isEmpty()) {
            publishedDateView.setText(publishedDate);
            publishedDateView.setVisibility(View.VISIBLE);
        } else {
            publishedDateView.setVisibility(View.GONE);
        }
    }
}
