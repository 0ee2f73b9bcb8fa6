/*
 * Binds the published-date and description row under the video title. The whole row disappears
 * when both values are null or empty; otherwise each part is shown or hidden on its own.
 */
package com.rensarex.youtubermoa.backend.google.youtube.player;

import android.view.View;
import android.widget.TextView;

import com.rensarex.youtubermoa.R;

class DescriptionViewHolder extends BasePlayerViewHolder {
  private TextView publishedDateView;
  private TextView descriptionView;

  DescriptionViewHolder(View itemView) {
    super(itemView);

    publishedDateView = itemView.findViewById(R.id.videoPublishedDateView);
    descriptionView = itemView.findViewById(R.id.videoDescView);
  }

  void bind(String publishedDate, String description) {
    if ((publishedDate == null || publishedDate.isEmpty()) && (description == null || description.isEmpty())) {
      itemView.setVisibility(View.GONE);
    } else {
      itemView.setVisibility(View.VISIBLE);



      if (publishedDate != null) {
        // The date is inserted into the msg_published_on resource text rather than shown bare.
        publishedDateView.setText(itemView.getResources().getString(R.string.msg_published_on, publishedDate));
        publishedDateView.setVisibility(View.VISIBLE);
      } else {
        publishedDateView.setVisibility(View.GONE);
      }

      if (description != null && !description.isEmpty()) {
        descriptionView.setText(description);
        descriptionView.setVisibility(View.VISIBLE);
      } else {
        descriptionView.setVisibility(View.GONE);
      }
    }
  }
}
