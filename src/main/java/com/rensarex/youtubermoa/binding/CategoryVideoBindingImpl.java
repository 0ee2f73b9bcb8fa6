/*
 * Shows a CategoryVideoViewModel's paged video LiveData in a RecyclerView and drives an
 * empty-state TextView. A new PagedList value sets dirty bit 0x1, a new model sets 0x2 and
 * invalidateAll sets 0x4, and each is followed by a rebind request. On any of the three,
 * executeBindings re-subscribes slot 0 to the model's current LiveData, reads its value and hands
 * it to both views. All three views come from binding tags, since no view is located by id.
 */
package com.rensarex.youtubermoa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.google.api.services.youtube.model.Video;
import com.rensarex.toptube.frontend.categoryvideo.CategoryVideoViewModel;

public class CategoryVideoBindingImpl extends CategoryVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView emptyView;

    public CategoryVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 is the RecyclerView passed up,
        // and 2 is the empty view kept locally.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[2];
        this.emptyView.setTag(null);
        this.videoList.setTag(null);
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
                // 0x4 falls within the 0x7 mask, so the next pass recomputes everything.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideos((LiveData<PagedList<Video>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideos(LiveData<PagedList<Video>> ViewModelVideos, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-value change, is acted on: it sets 0x1 and returns true so a
            // rebind follows.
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
            setViewModel((CategoryVideoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CategoryVideoViewModel viewModel) {
        // The model is stored before the flag is set, so the pass that follows reads the new one.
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
            // The flags are swapped out under the lock, so bits set by a concurrent change survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryVideoViewModel viewModel = this.viewModel;
        boolean viewModelVideosGetValueIsEmpty = false;
        LiveData<PagedList<Video>> viewModelVideos = null;
        PagedList<Video> viewModelVideosGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.videos
                viewModelVideos = viewModel.getVideoList();
            }
            // Each pass points slot 0 at the current LiveData, detaching from a replaced model's
            // list; null detaches without attaching.
            updateLiveDataRegistration(0, viewModelVideos);

            if (viewModelVideos != null) {
                // read viewModel.videos.value
                viewModelVideosGetValue = viewModelVideos.getValue();
            }

            // the empty view is shown only for a loaded list without entries
            if (viewModelVideosGetValue != null) {
                viewModelVideosGetValueIsEmpty = viewModelVideosGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a loaded PagedList of size 0 passes true to setVisible; a null value,
            // before loading or without a model, passes false and hands null to setItems.
            common.ui.adapter.BindingAdapters.setVisible(this.emptyView, viewModelVideosGetValueIsEmpty);
            common.ui.adapter.BindingAdapters.setItems(this.videoList, viewModelVideosGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
