/*
 * Fills one channel_item row for a subscription and turns the row into an unsubscribe row. The
 * button styling and the hidden subscriber count are set once per holder in the constructor, while
 * bind sets everything tied to the current subscription and resets state that a recycled row may
 * still carry from an earlier item.
 */
package com.rensarex.youtubermoa.frontend.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.Thumbnail;
import com.rensarex.youtubermoa.R;

class SubscriptionViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;
    private TextView subscribeButton;

    SubscriptionViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        thumbnailView = itemView.findViewById(R.id.thumbnail);
        subscribeButton = itemView.findViewById(R.id.subscription_btn);
        // The top drawable and text color state list switch the button to the minus, unsubscribe
        // look; this does not vary per item, so it is done once here.
        subscribeButton.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(itemView.getContext(), R.drawable.selector_ic_minus), null, null);
        subscribeButton.setTextColor(AppCompatResources.getColorStateList(itemView.getContext(), R.drawable.selector_unsubscription_btn_text));
        subscribeButton.setText(R.string.label_unsubscription);
        itemView.findViewById(R.id.subscription_count).setVisibility(View.GONE);
    }

    void bind(Subscription subscription, SubscriptionAdapter.UnsubscribeListener listener) {
        titleView.setText(subscription.getSnippet().getTitle());

        // Recycled holders may still show the badge from a previous channel, so it is cleared and
        // set again only when newItemCount is above zero.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (subscription.getContentDetails().getNewItemCount() > 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_newbadge, 0, 0, 0);
        }

        descriptionView.setText(subscription.getSnippet().getDescription());

        // Fall back through the thumbnail sizes until one is present
        Thumbnail image = subscription.getSnippet().getThumbnails().getDefault();
        if (image == null) {
            image = subscription.getSnippet().getThumbnails().getStandard();
        }
        if (image == null) {
            image = subscription.getSnippet().getThumbnails().getHigh();
        }
        if (image == null) {
            image = subscription.getSnippet().getThumbnails().getMedium();
        }
        if (image == null) {
            image = subscription.getSnippet().getThumbnails().getMaxres();
        }
        // Clearing first cancels any pending load for this recycled view and empties it, so a
        // channel without thumbnails shows no stale image.
        Glide.with(itemView.getContext()).clear(thumbnailView);
        if(image != null) {
            Glide.with(itemView.getContext())
                    .load(image.getUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .into(thumbnailView);
        }

        subscribeButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onUnsubscribe(subscription);
            }
        });
    }
}
