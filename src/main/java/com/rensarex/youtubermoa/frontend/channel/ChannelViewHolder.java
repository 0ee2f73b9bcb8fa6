package com.rensarex.youtubermoa.frontend.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.data.model.Channel2;

import java.text.NumberFormat;

class ChannelViewHolder extends RecyclerView.ViewHolder {

  private TextView title;
  private TextView description;
  private ImageView thumbnail;
  private TextView subscriberCount;
  private TextView subscribeButton;

  ChannelViewHolder(View itemView) {
    super(itemView);

    title = itemView.findViewById(R.id.title);
    description = itemView.findViewById(R.id.description);
    thumbnail = itemView.findViewById(R.id.thumbnail);
    subscriberCount = itemView.findViewById(R.id.subscription_count);
    subscribeButton = itemView.findViewById(R.id.subscription_btn);
  }


  void bind(Channel2 channel, ChannelAdapter.ChannelClickListener listener) {

    title.setText(channel.getTitle());
    description.setText(channel.getDescription());

    //thumbnail
    Glide.with(itemView.getContext())
        .load(channel.getThumbnail())
        .apply(RequestOptions.circleCropTransform())
        .into(thumbnail);

    //subscriber count
    subscriberCount.setText(itemView.getResources().getString(R.string.label_subscriber_count,
        NumberFormat.getInstance().format(channel.getSubscriberCount())));

    //subscribe
    subscribeButton.setOnClickListener(v -> {
      if(listener != null) {
        listener.onChannelClick(channel);
      }
    });

    if (channel.getSubscriberCount() == 0L) {
      subscriberCount.setVisibility(View.INVISIBLE);
    } else {
      subscriberCount.setVisibility(View.VISIBLE);
    }
  }
}
