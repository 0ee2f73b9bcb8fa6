/*
 * Wraps a native ad layout whose thirteen views are located through mapBindings and handed to the
 * superclass. There are no variables or observed fields. setVariable rejects every id,
 * onFieldChange always returns false, and executeBindings only clears the dirty flags, so the
 * views are read and written solely by callers.
 */
package com.rensarex.youtubermoa.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rensarex.youtubermoa.R;

public class NativeAdBindingImpl extends NativeAdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve children are found by id, each into its own slot from 1 to 12; slot 0 is the
        // root, the UnifiedNativeAdView.
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.adIconView, 2);
        sViewsWithIds.put(R.id.adTitleView, 3);
        sViewsWithIds.put(R.id.adSponsoredLabelView, 4);
        sViewsWithIds.put(R.id.adRatingView, 5);
        sViewsWithIds.put(R.id.adPriceView, 6);
        sViewsWithIds.put(R.id.adStoreView, 7);
        sViewsWithIds.put(R.id.mediaView, 8);
        sViewsWithIds.put(R.id.adBodyView, 9);
        sViewsWithIds.put(R.id.adCallToActionView, 10);
        sViewsWithIds.put(R.id.exitButton, 11);
        sViewsWithIds.put(R.id.adLabelVeiw, 12);
    }

    public NativeAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Slots map to parameters by index, for example slot 9 becomes
        // adBodyView and slot 12 adLabelView, so the two lists must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.gms.ads.formats.MediaView) bindings[8]
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[0]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.nativeAdView.setTag(null);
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
                // A single bit, 1, is enough since there is nothing to recompute.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
