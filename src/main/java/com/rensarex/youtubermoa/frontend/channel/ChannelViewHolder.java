/*
 * Holds one channel row. The constructor looks up the five views once, and bind fills them from a
 * ChannelItem each time the row is reused. bind loads a circle-cropped thumbnail with Glide and
 * routes subscribe taps to the adapter's listener.
 */
package com.rensarex.youtubermoa.frontend.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.data.model.ChannelItem;

import java.text.NumberFormat;

class ChannelViewHolder extends RecyclerView.ViewHolder {

  private TextView titleView;
  private TextView descriptionView;
  private ImageView thumbnailView;
  private TextView subscriberCountView;
  private TextView subscribeButton;

  ChannelViewHolder(View itemView) {
    super(itemView);

    titleView = itemView.findViewById(R.id.title);
    descriptionView = itemView.findViewById(R.id.description);
    thumbnailView = itemView.findViewById(R.id.thumbnail);
    subscriberCountView = itemView.findViewById(R.id.subscription_count);
    subscribeButton = itemView.findViewById(R.id.subscription_btn);
  }


  void bind(ChannelItem channel, ChannelAdapter.ChannelClickListener listener) {

    titleView.setText(channel.getTitle());
    descriptionView.setText(channel.getDescription());

    //thumbnail
    Glide.with(itemView.getContext())
        .load(channel.getThumbnail())
        .apply(RequestOptions.circleCropTransform())
        .into(thumbnailView);

    //subscriber count
    subscriberCountView.setText(itemView.getResources().getString(R.string.label_subscriber_count,
        NumberFormat.getInstance().format(channel.getSubscriberCount())));

    //subscribe
    subscribeButton.setOnClickListener(v -> {
      // Each bind replaces the click listener, so it always captures the channel currently shown.
      // A null listener makes taps do nothing.
      if(listener != null) {
        listener.onSubscribeClick(channel);
      }
    });

    // The count is formatted with the default locale's grouping, so 1234567 shows as "1,234,567"
    // in an English locale. A count of 0 makes the view INVISIBLE, which keeps its space in the
    // row. Any other count makes it visible again, which matters because holders are reused.
    if (channel.getSubscriberCount() == 0L) {
      subscriberCountView.setVisibility(View.INVISIBLE);
    } else {
      subscriberCountView.setVisibility(View.VISIBLE);
    }
  }
}
