/*
 * Base binding with no exposed views or variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.rensarex.youtubermoa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {

    protected RootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
