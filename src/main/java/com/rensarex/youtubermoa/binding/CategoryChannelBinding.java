/*
 * Exposes the channel RecyclerView of a category-channel screen and keeps the
 * CategoryChannelViewModel that a subclass receives through setViewModel and binds to that list.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.frontend.categorychannel.CategoryChannelViewModel;

public abstract class CategoryChannelBinding extends ViewDataBinding {
    public final RecyclerView channelList;
    protected CategoryChannelViewModel viewModel;

    protected CategoryChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView channelList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelList = channelList;
    }

    public abstract void setViewModel(CategoryChannelViewModel viewModel);
}
