/*
 * Abstract binding holder that exposes the seven views of a channel row as public final fields, so
 * callers can reach them without lookups. ChannelItemBinding resolves the views and passes them up
 * through the constructor.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChannelItemBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView bannerImage;
    public final android.widget.TextView channelDesc;
    public final View divider;
    public final android.widget.TextView subscriberCount;
    public final android.widget.TextView subscribeButton;
    public final android.widget.ImageView thumbnail;
    public final android.widget.TextView title;

    /**
     * Arguments arrive in a fixed order that subclasses must match. ChannelItemBinding pulls each
     * one from a different slot; for example, bindings[7] becomes channelDesc. Swapping two
     * parameters of the same type would bind the wrong view without any error.
     */
    protected ChannelItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView bannerImage
        , android.widget.TextView channelDesc
        , View divider
        , android.widget.TextView subscriberCount
        , android.widget.TextView subscribeButton
        , android.widget.ImageView thumbnail
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.channelDesc = channelDesc;
        this.divider = divider;
        this.subscriberCount = subscriberCount;
        this.subscribeButton = subscribeButton;
        this.thumbnail = thumbnail;
        this.title = title;
    }

}
