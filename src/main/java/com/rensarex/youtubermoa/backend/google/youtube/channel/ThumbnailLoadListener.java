package com.rensarex.youtubermoa.backend.google.youtube.channel;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads the channel's picture into the header once its banner is done (shown or failed), or at
 * once when the channel has no banner.
 */
class ThumbnailLoadListener implements RequestListener<Drawable> {
  private final ChannelHeaderViewHolder holder;
  private final String thumbnailUrl;

  ThumbnailLoadListener(ChannelHeaderViewHolder holder, String thumbnailUrl) {
    this.holder = holder;
    this.thumbnailUrl = thumbnailUrl;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    loadThumbnail();
    // Returning false lets Glide still show the error on the banner target.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    loadThumbnail();
    // Returning false lets Glide set the banner on its target as usual.
    return false;
  }

  void loadThumbnail() {
    // With no thumbnail URL, nothing is loaded and the placeholder stays.
    if (thumbnailUrl == null || thumbnailUrl.isEmpty()) {
      return;
    }
    // a load is not started from inside another load's callback
    holder.thumbnailView.post(() -> Glide.with(holder.itemView.getContext())
        .load(thumbnailUrl)
        .apply(RequestOptions.circleCropTransform())
        .into(holder.thumbnailView));
  }
}
