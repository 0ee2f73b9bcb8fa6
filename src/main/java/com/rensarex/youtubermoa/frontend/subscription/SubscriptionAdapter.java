/*
 * Turns YouTube subscriptions into channel_item rows, passing the current unsubscribe listener to
 * each row as it binds, and lets the screen drop an entry by its subscription id.
 */
package com.rensarex.youtubermoa.frontend.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.youtubermoa.R;

import java.util.List;

class SubscriptionAdapter extends BaseRecyclerAdapter<Subscription, SubscriptionViewHolder> {
    private UnsubscribeListener listener;

    SubscriptionAdapter(List<Subscription> list) {
        super(list);
    }

    void setUnsubscribeListener(UnsubscribeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SubscriptionViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(items.get(position), listener);
    }

    /**
     * Removes only the first entry with a matching id; breaking right after the remove stops the
     * loop before the iterator advances again, which avoids a concurrent-modification error. It
     * sends no change notification.
     */
    void removeSubscription(String subscriptionId) {
        for (Subscription subscription : items) {
            if(subscription.getId().equals(subscriptionId)) {
                items.remove(subscription);
                break;
            }
        }
    }

    @Override
    public SubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item, parent, false));
    }

    interface UnsubscribeListener {
        void onUnsubscribe(Subscription subscription);
    }
}
