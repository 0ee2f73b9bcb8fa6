/*
 * Binds the channel row with the channel title and a subscribe button that forwards taps to
 * CommentAdapter.SubscribeListener.
 */
package com.rensarex.youtubermoa.backend.google.youtube.player;

import android.view.View;
import android.widget.TextView;

import com.rensarex.youtubermoa.FeatureFlags;
import com.rensarex.youtubermoa.R;

class PlayerChannelViewHolder extends BasePlayerViewHolder {
  private TextView channelTitleView;
  private TextView subscribeButton;

  PlayerChannelViewHolder(View itemView) {
    super(itemView);

    channelTitleView = itemView.findViewById(R.id.channelTitleView);
    subscribeButton = itemView.findViewById(R.id.subscriptionBtn);

    // Checked once per holder: when IS_DEBUG_ENABLED is false, the button stays hidden for the
    // holder's lifetime.
    if (!FeatureFlags.IS_DEBUG_ENABLED) {
      subscribeButton.setVisibility(View.GONE);
    }
  }

  /**
   * A null or empty title hides the whole row and leaves the button's earlier click handler in
   * place.
   */
  void bind(String channelTitle, CommentAdapter.SubscribeListener subscribeListener) {
    if (channelTitle != null && !channelTitle.isEmpty()) {
      itemView.setVisibility(View.VISIBLE);

      channelTitleView.setText(channelTitle);
      subscribeButton.setOnClickListener(view -> {
        if (subscribeListener != null) {
          subscribeListener.onClick();
        }
      });
    } else {
      itemView.setVisibility(View.GONE);
    }
  }
}
