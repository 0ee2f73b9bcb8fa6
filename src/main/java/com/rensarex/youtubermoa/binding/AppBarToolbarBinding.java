/*
 * Holds the views of a layout with an app bar and its toolbar as public final fields. It also
 * keeps the AppViewModel that a subclass receives through setViewModel and reads to drive the app
 * bar's visibility.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rensarex.toptube.AppViewModel;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    protected AppViewModel viewModel;
    public final Toolbar toolbar;

    protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AppViewModel viewModel);
}
