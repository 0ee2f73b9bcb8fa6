/*
 * Fills a channel header row with a center-cropped banner, the channel thumbnail, the title, a
 * formatted subscriber count, the description and a subscribe button. The constructor looks up
 * every child view once. bind then hides each view whose value is missing, so a recycled row shows
 * no stale data. The thumbnail load goes through ThumbnailLoadListener: it is attached to the
 * banner request, or started directly when there is no banner.
 */
package com.rensarex.youtubermoa.backend.google.youtube.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rensarex.youtubermoa.R;

import java.text.NumberFormat;

class ChannelHeaderViewHolder extends BaseChannelViewHolder {
  private ImageView bannerImageView;
  ImageView thumbnailView;
  private TextView titleView;
  private TextView subscriberCountView;
  private TextView subscribeButton;
  private TextView descriptionView;

  ChannelHeaderViewHolder(View itemView) {
    super(itemView);

    bannerImageView = itemView.findViewById(R.id.bannerImageView);
    thumbnailView = itemView.findViewById(R.id.thumbnailView);
    titleView = itemView.findViewById(R.id.titleView);
    subscriberCountView = itemView.findViewById(R.id.subscriberCountView);
    subscribeButton = itemView.findViewById(R.id.subscriptionBtn);
    descriptionView = itemView.findViewById(R.id.channelDescView);
  }

  /**
   * A subscriberCount of -1 hides the count. A null subscribeClickListener leaves the button with
   * a click handler that does nothing.
   */
  void bind(String bannerUrl, String thumbnailUrl, String title, String description, long subscriberCount, ChannelAdapter.OnHeaderClickListener subscribeClickListener) {
    if (bannerUrl != null && !bannerUrl.isEmpty()) {
      RequestOptions requestOptions = new RequestOptions()
          .centerCrop();

      // The thumbnail is not loaded here; the listener, given this holder and the thumbnail URL,
      // is attached to the banner request instead.
      Glide.with(itemView.getContext())
          .load(bannerUrl)
          .apply(requestOptions)
          .listener(new ThumbnailLoadListener(this, thumbnailUrl))
          .into(bannerImageView);

      bannerImageView.setVisibility(View.VISIBLE);
    } else {
      bannerImageView.setVisibility(View.GONE);
      // With no banner there is no request to hang the listener on, so its thumbnail load is
      // started directly.
      new ThumbnailLoadListener(this, thumbnailUrl).loadThumbnail();
    }

    if (subscriberCount != -1) {
      // NumberFormat uses the default locale; for example, 1234567 becomes "1,234,567" in an
      // English locale before it is placed into label_subscriber_count.
      subscriberCountView.setText(itemView.getResources().getString(R.string.label_subscriber_count,
          NumberFormat.getInstance().format(subscriberCount)));
      subscriberCountView.setVisibility(View.VISIBLE);
    } else {
      subscriberCountView.setVisibility(View.GONE);
    }

    if (title != null && !title.isEmpty()) {
      titleView.setText(title);
      titleView.setVisibility(View.VISIBLE);
    } else {
      titleView.setVisibility(View.GONE);
    }

    if (description != null && !description.isEmpty()) {
      descriptionView.setText(description);
      descriptionView.setVisibility(View.VISIBLE);
    } else {
      descriptionView.setVisibility(View.GONE);
    }

    // The click handler is replaced on every bind, so a recycled header never calls a previous
    // item's listener.
    subscribeButton.setOnClickListener(view -> {
      if (subscribeClickListener != null) {
        subscribeClickListener.onSubscribeClick();
      }
    });
  }
}
