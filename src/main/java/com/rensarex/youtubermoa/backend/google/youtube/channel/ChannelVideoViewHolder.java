/*
 * Binds one channel video row: a thumbnail loaded by Glide, plus title and published-date text,
 * each hidden when its value is null or empty.
 */
package com.rensarex.youtubermoa.backend.google.youtube.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rensarex.youtubermoa.R;

class ChannelVideoViewHolder extends BaseChannelViewHolder {
  private ImageView thumbnailView;
  private TextView titleView;
  private TextView publishedDateView;

  ChannelVideoViewHolder(View itemView) {
    super(itemView);

    thumbnailView = itemView.findViewById(R.id.videoThumbnailView);
    titleView = itemView.findViewById(R.id.videoTitleView);
    publishedDateView = itemView.findViewById(R.id.videoPublishedDateView);
  }

  /**
   * publishedDate arrives as display text and is shown exactly as given.
   */
  void bind(String thumbnailUrl, String title, String publishedDate) {
    // Hiding the image for a missing URL keeps a recycled row from showing another video's
    // thumbnail.
    if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
      Glide.with(itemView.getContext())
          .load(thumbnailUrl)
          .into(thumbnailView);

      thumbnailView.setVisibility(View.VISIBLE);
    } else {
      thumbnailView.setVisibility(View.GONE);
    }

    if (title != null && !title.isEmpty()) {
      titleView.setText(title);
      titleView.setVisibility(View.VISIBLE);
    } else {
      titleView.setVisibility(View.GONE);
    }

    if (publishedDate != null && !publishedDate.isEmpty()) {
      publishedDateView.setText(publishedDate);
      publishedDateView.setVisibility(View.VISIBLE);
    } else {
      publishedDateView.setVisibility(View.GONE);
    }
  }
}
