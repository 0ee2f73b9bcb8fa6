/*
 * Binds the video title row, adding the view count formatted for the default locale when that
 * count is known.
 */
package com.rensarex.youtubermoa.backend.google.youtube.player;

import android.view.View;
import android.widget.TextView;

import com.rensarex.youtubermoa.R;

import java.text.NumberFormat;

class VideoTitleViewHolder extends BasePlayerViewHolder {
  private TextView titleView;
  private TextView viewCountView;

  VideoTitleViewHolder(View itemView) {
    super(itemView);

    titleView = itemView.findViewById(R.id.videoTitleView);
    viewCountView = itemView.findViewById(R.id.videoViewCountView);
  }

  /**
   * Without a title the whole row is hidden, even when a view count is known.
   */
  void bind(String title, long viewCount) {
    if (title != null && !title.isEmpty()) {
      itemView.setVisibility(View.VISIBLE);

      titleView.setText(title);

      // -1 is the unknown marker, the same default readExtras uses when the Intent carries no
      // count.
      if (viewCount != -1) {
        viewCountView.setText(itemView.getResources().getString(R.string.label_view_count,
            NumberFormat.getInstance().format(viewCount)));
        viewCountView.setVisibility(View.VISIBLE);
      } else {
        viewCountView.setVisibility(View.GONE);
      }
    } else {
      itemView.setVisibility(View.GONE);
    }
  }
}
