/*
 * Opens the channel screen for a tapped subscription: the intent is built from the subscription
 * and the host fragment's activity, then started through the fragment itself, while long presses
 * are ignored, so only a plain tap navigates.
 */
package com.rensarex.youtubermoa.frontend.subscription;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.youtubermoa.backend.google.youtube.channel.YouTubeChannelActivity;

class SubscriptionClickListener implements BaseRecyclerAdapter.OnItemClickListener<Subscription> {
    final SubscriptionListFragment fragment;

    SubscriptionClickListener(SubscriptionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(Subscription subscription) {

    }

    @Override
    public void onItemClick(Subscription subscription) {
        fragment.startActivity(YouTubeChannelActivity.createIntent(fragment.getActivity(), subscription));
    }
}
