package com.rensarex.youtubermoa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.api.services.youtube.model.Subscription;
import com.rensarex.toptube.frontend.subscription.SubscriptionViewModel;

public class SubscriptionListBinding extends BaseListBinding {

    private static final ViewDataBinding.b_2 sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.widget.TextView emptyView;

    public SubscriptionListBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionListBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[2];
        this.emptyView.setTag(null);
        this.list.setTag(null);
        b(root);
        i();
    }
    private boolean onChangeSubscriptions(LiveData<b.n.p<Subscription>> Subscriptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        a(1);
        super.h();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptions((LiveData<b.n.p<Subscription>>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionViewModel viewModel = this.viewModel;
        LiveData<b.n.p<Subscription>> subscriptionsLiveData = null;
        b.n.p<Subscription> SubscriptionsLiveDataGet = null;
        boolean subscriptionsPagedListIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSubscriptionList2()
                    subscriptionsLiveData = viewModel.getSubscriptionList2();
                }
                a(0, subscriptionsLiveData);


                if (subscriptionsLiveData != null) {
                    // read viewModel.getSubscriptionList2().getValue()
                    SubscriptionsLiveDataGet = subscriptionsLiveData.a();
                }

                if (SubscriptionsLiveDataGet != null) {
                    // read viewModel.getSubscriptionList2().getValue().isEmpty()
                    subscriptionsPagedListIsEmpty = SubscriptionsLiveDataGet.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            c.e.a.a_2.a(this.emptyView, subscriptionsPagedListIsEmpty);
            c.e.a.a_2.a(this.list, SubscriptionsLiveDataGet);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void i() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        h();
    }

}
