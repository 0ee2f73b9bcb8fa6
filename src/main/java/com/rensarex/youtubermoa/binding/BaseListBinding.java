/*
 * Abstract data-binding base for a screen with one RecyclerView driven by a SubscriptionViewModel.
 * SubscriptionListBinding implements setViewModel by storing the model in the protected field and
 * scheduling a rebind.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.frontend.subscription.SubscriptionViewModel;

public abstract class BaseListBinding extends ViewDataBinding {
    public final RecyclerView list;

    protected SubscriptionViewModel viewModel;

    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(SubscriptionViewModel viewModel);
}
