/*
 * Holds the views of a channel detail screen: banner and avatar images, title, description,
 * subscriber count and its label, a playlist RecyclerView and two layout pieces. It also keeps the
 * ChannelDetailViewModel that a subclass reads to fill them. Every view is a public final field
 * set once in the constructor, and the model is set only through setViewModel.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.frontend.channeldetail.ChannelDetailViewModel;

public abstract class ChannelDetailBinding extends ViewDataBinding {
    public final ImageView bannerImage;
    public final TextView description;
    /**
     * divider and infoLayout are exposed, but no binding expression in ChannelDetailBindingImpl
     * writes to them.
     */
    public final View divider;
    public final RelativeLayout infoLayout;
    protected ChannelDetailViewModel viewModel;
    public final RecyclerView playlistList;
    public final TextView subscriberCount;
    public final TextView label;
    public final ImageView avatarImage;
    public final TextView title;

    protected ChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bannerImage, TextView description, View divider, RelativeLayout infoLayout,
        RecyclerView playlistList, TextView subscriberCount, TextView label,
        ImageView avatarImage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.description = description;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.playlistList = playlistList;
        this.subscriberCount = subscriberCount;
        this.label = label;
        this.avatarImage = avatarImage;
        this.title = title;
    }

    public abstract void setViewModel(ChannelDetailViewModel viewModel);
}
