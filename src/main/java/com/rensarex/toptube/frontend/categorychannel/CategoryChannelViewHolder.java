/*
 * Shows one channel as a list row: title, description, a circle-cropped default thumbnail loaded
 * with Glide, and a localized subscriber count. The constructor looks up the row's views once.
 * bind fills them for each channel and passes taps on the subscribe button to the adapter's
 * listener. The subscribe button is removed unless the debug feature flag is on.
 */
package com.rensarex.toptube.frontend.categorychannel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rensarex.youtubermoa.R;
import com.bumptech.glide.request.RequestOptions;
import com.google.api.services.youtube.model.Channel;
import com.rensarex.youtubermoa.FeatureFlags;

import java.math.BigInteger;
import java.text.NumberFormat;

public class CategoryChannelViewHolder
    extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;
    private TextView subscriptionCountView;
    private TextView subscribeButton;

    public CategoryChannelViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        thumbnailView = itemView.findViewById(R.id.thumbnail);
        subscriptionCountView = itemView.findViewById(R.id.subscription_count);
        subscribeButton = itemView.findViewById(R.id.subscription_btn);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
        if (!FeatureFlags.IS_DEBUG_ENABLED) {
            subscribeButton.setVisibility(View.GONE);
        }
    }

    void bind(Channel channel, ChannelAdapter.OnChannelClickListener listener) {
        titleView.setText(channel.getSnippet().getTitle());
        descriptionView.setText(channel.getSnippet().getDescription());
        Glide.with(itemView.getContext()).load(channel.getSnippet().getThumbnails().getDefault().getUrl()).apply(RequestOptions.circleCropTransform()).into(thumbnailView);

        // a channel that hides its count has none, and no count is shown
        BigInteger subscriberCount = channel.getStatistics().getSubscriberCount() == null
            ? BigInteger.ZERO : channel.getStatistics().getSubscriberCount();
        // NumberFormat.getInstance groups digits by the default locale, so 1234567 reads as
        // "1,234,567" in English before it goes into the label string.
        subscriptionCountView
            .setText(itemView.getResources().getString(R.string.label_subscriber_count, NumberFormat.getInstance()
                .format(subscriberCount)));

        subscribeButton.setOnClickListener(view -> {
            // A null listener makes the tap do nothing.
            if (listener != null) {
                listener.onItemSubscribeClick(channel);
            }
        });

        // Reset to VISIBLE first because holders are recycled: a row that last showed a zero-count
        // channel would otherwise stay hidden.
        subscriptionCountView.setVisibility(View.VISIBLE);
        if (subscriberCount.intValue() == 0) {
            // INVISIBLE keeps the view's space, so rows line up whether or not a count is shown.
            subscriptionCountView.setVisibility(View.INVISIBLE);
        }
    }
}
