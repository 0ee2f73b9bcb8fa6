/*
 * Binds a SubscriptionViewModel's paged subscription list to a RecyclerView and an empty-state
 * TextView. Setting the view model, a change in the observed LiveData, and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under
 * the lock, re-registers the model's LiveData as observed field 0, and pushes the current
 * PagedList and its emptiness through BindingAdapters.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.google.api.services.youtube.model.Subscription;
import com.rensarex.toptube.frontend.subscription.SubscriptionViewModel;

public class SubscriptionListBinding extends BaseListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a subscriptions change, 0x2 a new view model, and 0x4 a full invalidation. The
     * constructor's invalidateAll replaces this initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.widget.TextView emptyView;

    public SubscriptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: [0] is the ConstraintLayout root, [1] is the RecyclerView passed
        // up as list, and [2] is the empty TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single LiveData registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[2];
        this.emptyView.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeSubscriptions(LiveData<PagedList<Subscription>> Subscriptions, int fieldId) {
        // Only whole-object change notifications set the subscriptions bit. Returning true tells
        // the framework that a rebind is needed.
        if (fieldId == com.rensarex.youtubermoa.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rensarex.youtubermoa.BR.viewModel == variableId) {
            setViewModel((SubscriptionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
        // The model is stored before the bit is set and the rebind is requested, so the pending
        // executeBindings reads the new model.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.rensarex.youtubermoa.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptions((LiveData<PagedList<Subscription>>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionViewModel viewModel = this.viewModel;
        LiveData<PagedList<Subscription>> subscriptionsLiveData = null;
        PagedList<Subscription> SubscriptionsLiveDataGet = null;
        boolean subscriptionsPagedListIsEmpty = false;

        // Mask 0x7 covers all three bits, so any trigger reruns every expression. For example,
        // after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSubscriptionList()
                    subscriptionsLiveData = viewModel.getSubscriptionList();
                }
                // This runs even when the LiveData is null. A null model therefore drops the old
                // observation of field 0, and a new LiveData replaces the old one.
                updateLiveDataRegistration(0, subscriptionsLiveData);


                // If there is no model, no LiveData, or no value yet, the list stays null and the
                // emptiness flag stays false. setVisible then receives false and setItems receives
                // null.
                if (subscriptionsLiveData != null) {
                    // read viewModel.getSubscriptionList().getValue()
                    SubscriptionsLiveDataGet = subscriptionsLiveData.getValue();
                }

                if (SubscriptionsLiveDataGet != null) {
                    // read viewModel.getSubscriptionList().getValue().isEmpty()
                    subscriptionsPagedListIsEmpty = SubscriptionsLiveDataGet.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            common.ui.adapter.BindingAdapters.setVisible(this.emptyView, subscriptionsPagedListIsEmpty);
            common.ui.adapter.BindingAdapters.setItems(this.list, SubscriptionsLiveDataGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
