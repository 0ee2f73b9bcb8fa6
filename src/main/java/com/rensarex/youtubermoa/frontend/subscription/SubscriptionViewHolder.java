package com.rensarex.youtubermoa.frontend.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.a_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.Thumbnail;
import com.rensarex.youtubermoa.R;

class SubscriptionViewHolder extends RecyclerView.ViewHolder {

    private TextView title;
    private TextView description;
    private ImageView thumbnail;
    private TextView subscribeButton;

    SubscriptionViewHolder(View v) {
        super(v);

        title = v.findViewById(R.id.title);
        description = v.findViewById(R.id.description);
        thumbnail = v.findViewById(R.id.thumbnail);
        subscribeButton = v.findViewById(R.id.subscription_btn);
        subscribeButton.setCompoundDrawablesWithIntrinsicBounds(null, a_2.b(v.getContext(), R.drawable.selector_ic_minus), null, null);
        subscribeButton.setTextColor(a_2.a(v.getContext(), R.drawable.selector_unsubscription_btn_text));
        subscribeButton.setText(R.string.label_unsubscription);
        v.findViewById(R.id.subscription_count).setVisibility(View.GONE);
    }

    void bind(Subscription subscription, SubscriptionAdapter.UnsubscribeListener listener) {
        title.setText(subscription.f().g());

        if (subscription.d().d() > 0) {
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_newbadge, 0, 0, 0);
        }

        description.setText(subscription.f().d());

        // Fall back through the thumbnail sizes until one is present
        Thumbnail image = subscription.f().f().d();
        if (image == null) {
            image = subscription.f().f().h();
        }
        if (image == null) {
            image = subscription.f().f().e();
        }
        if (image == null) {
            image = subscription.f().f().g();
        }
        if (image == null) {
            image = subscription.f().f().f();
        }
        if(image != null) {
            Glide.with(itemView.getContext())
                    .load(image.d())
                    .apply(RequestOptions.I())
                    .into(thumbnail);
        }

        subscribeButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onUnsubscribe(subscription);
            }
        });
    }
}
