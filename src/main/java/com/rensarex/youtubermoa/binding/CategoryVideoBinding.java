/*
 * Exposes the video RecyclerView of a category-video screen and keeps the CategoryVideoViewModel
 * that a subclass receives through setViewModel and binds to that list.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.frontend.categoryvideo.CategoryVideoViewModel;

public abstract class CategoryVideoBinding extends ViewDataBinding {
    public final RecyclerView videoList;
    protected CategoryVideoViewModel viewModel;

    protected CategoryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView videoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoList = videoList;
    }

    public abstract void setViewModel(CategoryVideoViewModel viewModel);
}
