/*
 * Shows a paged list of subscriptions in rows of the channel_item layout, with the subscriber
 * count hidden and the button relabelled to unsubscribe. Paging diffs rows by subscription id, and
 * each row hands its button click, with the subscription it shows, to the listener given at
 * construction.
 */
package com.rensarex.toptube.frontend.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.youtubermoa.R;

// The subscription rows: a channel with its unsubscribe button.
final class SubscriptionAdapter
        extends PagedListAdapter<Subscription, SubscriptionAdapter.SubscriptionViewHolder> {

    /**
     * Implemented by the owner of the list, which decides what an unsubscribe click does.
     */
    interface OnUnsubscribeClickListener {
        void onUnsubscribeClick(Subscription subscription);
    }

    private final OnUnsubscribeClickListener listener;

    SubscriptionAdapter(OnUnsubscribeClickListener listener) {
        // Same id means the same row, so a new page list updates rows in place; equals then
        // decides whether a row must be bound again.
        super(new DiffUtil.ItemCallback<Subscription>() {
            @Override
            public boolean areItemsTheSame(@NonNull Subscription oldItem, @NonNull Subscription newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Subscription oldItem, @NonNull Subscription newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new SubscriptionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
        // getItem can return null for a placeholder not yet loaded; such a row is not bound.
        Subscription subscription = getItem(position);
        if (subscription != null) {
            holder.bind(subscription, listener);
        }
    }

    static final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView descriptionView;
        private final ImageView thumbnailView;
        private final TextView unsubscribeButton;

        SubscriptionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
            thumbnailView = itemView.findViewById(R.id.thumbnail);
            unsubscribeButton = itemView.findViewById(R.id.subscription_btn);
            // Done once per holder, not per bind, since every row needs the same label and hidden
            // count.
            unsubscribeButton.setText(R.string.label_unsubscription);
            itemView.findViewById(R.id.subscription_count).setVisibility(View.GONE);
        }

        void bind(Subscription subscription, OnUnsubscribeClickListener listener) {
            titleView.setText(subscription.getSnippet().getTitle());
            descriptionView.setText(subscription.getSnippet().getDescription());
            // The default-size thumbnail, cropped to a circle.
            Glide.with(itemView.getContext())
                    .load(subscription.getSnippet().getThumbnails().getDefault().getUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .into(thumbnailView);
            // Set again on each bind so a recycled holder reports the subscription it now shows,
            // not an earlier one.
            unsubscribeButton.setOnClickListener(v -> listener.onUnsubscribeClick(subscription));
        }
    }
}
