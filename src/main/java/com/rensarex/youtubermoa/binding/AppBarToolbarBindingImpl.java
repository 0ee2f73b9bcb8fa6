/*
 * Keeps the app bar's visibility in step with the sign-in status LiveData of an AppViewModel.
 * Setting the model, or a value change on that LiveData, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the instance lock, re-subscribes
 * to the model's current LiveData and applies its Boolean to the app bar. The constructor ends
 * with invalidateAll, so a first pass is scheduled even before any model is set.
 */
package com.rensarex.youtubermoa.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.rensarex.toptube.AppViewModel;
import com.rensarex.youtubermoa.R;

public class AppBarToolbarBindingImpl extends AppBarToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by id, into slot 2 of the three-slot array; slots 0 and 1
        // are filled from binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    private final ConstraintLayout constraintLayout;

    public AppBarToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, which executeBindings uses for the sign-in LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.appBar.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and lies inside the 0x7 mask that
                // executeBindings tests, so it forces a complete pass.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks bit 0x1 and returns true to request a
            // rebind; any other field id returns false.
            case com.rensarex.youtubermoa.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rensarex.youtubermoa.BR.viewModel == variableId) {
            setViewModel((AppViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.rensarex.youtubermoa.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets new bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSignInStatusBoolean = false;
        LiveData<Boolean> viewModelSignInStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.signInStatus
                viewModelSignInStatus = viewModel.getSignInStatus();
            }
            // Re-pointing slot 0 on every pass moves the observer from an old model's LiveData to
            // the new one, or drops it when the model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelSignInStatus);

            // read viewModel.signInStatus == null ? null : viewModel.signInStatus.value
            Boolean viewModelSignInStatusAndroidxDatabindingViewDataBindingSafeUnboxViewModelSignInStatusGetValue = null;
            if (viewModelSignInStatus != null) {
                viewModelSignInStatusAndroidxDatabindingViewDataBindingSafeUnboxViewModelSignInStatusGetValue = viewModelSignInStatus.getValue();
            }

            // A null value, whether from no model, no LiveData or no value posted yet, unboxes to
            // false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSignInStatusBoolean = ViewDataBinding.safeUnbox(viewModelSignInStatusAndroidxDatabindingViewDataBindingSafeUnboxViewModelSignInStatusGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            common.ui.adapter.BindingAdapters.setVisible(this.appBar, androidxDatabindingViewDataBindingSafeUnboxViewModelSignInStatusBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
