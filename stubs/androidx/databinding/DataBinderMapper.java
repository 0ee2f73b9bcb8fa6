/*
 * Stand-in for DataBinderMapper of the androidx.databinding runtime (not on Maven Central): maps a
 * layout id to its binding class. The data-binding compiler generates the app's subclass
 * (com.rensarex.youtubermoa.DataBinderMapperImpl).
 */
package androidx.databinding;

import android.view.View;

/**
 * Only the single-view getDataBinder; the library's class also declares view-array and tag
 * lookups.
 */
public abstract class DataBinderMapper {
  /** The binding of the layout layoutId inflated as view, or null if this mapper doesn't know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);
}
