/*
 * Fills one channel search result into a list row with its title, description and thumbnail, plus
 * a subscribe button whose click goes to the listener the adapter passes in. The
 * subscription-count view in the row layout is hidden once in the constructor and never shown
 * again. Each bind resets visibility field by field, so a recycled holder reflects only the item
 * it was last bound to.
 */
package com.rensarex.youtubermoa.frontend.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.Thumbnail;
import com.rensarex.youtubermoa.R;

class ChannelViewHolder extends ResultViewHolder {

    private TextView titleView;
    private TextView descriptionView;
    private ImageView thumbnailView;
    private TextView subscribeButton;

    ChannelViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        thumbnailView = itemView.findViewById(R.id.thumbnail);
        subscribeButton = itemView.findViewById(R.id.subscription_btn);

        itemView.findViewById(R.id.subscription_count).setVisibility(View.GONE);
    }

    /**
     * Each view is made visible before it is filled, so a holder whose view was hidden for an
     * earlier row shows it again. A NullPointerException, for example from a result with no
     * snippet, hides that one view instead.
     */
    @Override
    void bind(SearchResult item, SearchResultAdapter.ResultClickListener clickListener) {
        try {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(item.getSnippet().getTitle());
        } catch (NullPointerException ignore) {
            titleView.setVisibility(View.GONE);
        }
        try {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(item.getSnippet().getDescription());
        } catch (NullPointerException ignore) {
            descriptionView.setVisibility(View.GONE);
        }
        try {
            thumbnailView.setVisibility(View.VISIBLE);
            // The sizes are tried in this order: default, standard, high, medium, then maxres. The
            // first non-null one is loaded. If all are null, the view stays visible and nothing is
            // loaded into it.
            Thumbnail thumbnail = item.getSnippet().getThumbnails().getDefault();
            if (thumbnail == null) {
                thumbnail = item.getSnippet().getThumbnails().getStandard();
            }
            if (thumbnail == null) {
                thumbnail = item.getSnippet().getThumbnails().getHigh();
            }
            if (thumbnail == null) {
                thumbnail = item.getSnippet().getThumbnails().getMedium();
            }
            if (thumbnail == null) {
                thumbnail = item.getSnippet().getThumbnails().getMaxres();
            }
            if (thumbnail != null) {
                Glide.with(itemView.getContext()).load(thumbnail.getUrl()).into(thumbnailView);
            }
        } catch (NullPointerException ignore) {
            thumbnailView.setVisibility(View.GONE);
        }

        // The lambda captures this item, so each rebind replaces the click with one for the new
        // item. A null listener makes the click do nothing.
        subscribeButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onSubscribeClick(item);
            }
        });
    }
}
