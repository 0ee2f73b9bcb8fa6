/*
 * Exposes the video RecyclerView of a popular-video screen and keeps the PopularVideoViewModel
 * that a subclass receives through setViewModel and binds to that list.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.frontend.popularvideo.PopularVideoViewModel;

public abstract class PopularVideoBinding extends ViewDataBinding {
    public final RecyclerView videoList;
    protected PopularVideoViewModel viewModel;

    protected PopularVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView videoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoList = videoList;
    }

    public abstract void setViewModel(PopularVideoViewModel viewModel);
}
