/*
 * Holds the ad row, a container that shows whatever view setContent hands it.
 */
package com.rensarex.youtubermoa.backend.google.youtube.player;

import android.view.View;
import android.view.ViewGroup;

class PlayerAdViewHolder extends BasePlayerViewHolder {
  PlayerAdViewHolder(View itemView) {
    super(itemView);

  }

  void setContent(View contentView) {
    ViewGroup container = (ViewGroup) itemView;
    // Clearing first keeps a rebind from stacking a second ad.
    container.removeAllViews();
    container.addView(contentView);
  }
}
