/*
 * Stand-in for ViewDataBinding of the androidx.databinding runtime (databinding-runtime, which is
 * not on Maven Central): the base of the binding classes in com.rensarex.youtubermoa.binding.
 * It maps a layout's views to the bindings[] array (root tag "layout/<name>_0", "binding_N" tags,
 * ids of sViewsWithIds), runs executeBindings after a rebind request (posted to the main looper,
 * held back until the lifecycle owner is started) and observes the LiveData the bindings read.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
  private static final String LAYOUT_TAG_PREFIX = "layout/";
  private static final String BINDING_TAG_PREFIX = "binding_";
  /** BR._all: the field id a LiveData change is reported under. */
  private static final int ALL_FIELDS = 0;

  private final View root;
  private final LiveDataListener[] localFieldObservers;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Runnable rebindRunnable = new Runnable() {
    @Override public void run() {
      synchronized (ViewDataBinding.this) {
        pendingRebind = false;
      }
      // This runs even while the root is detached, whereas the library waits for attachment on API
      // 19 and later.
      executePendingBindings();
    }
  };
  private final LifecycleEventObserver onStartListener = new LifecycleEventObserver() {
    @Override public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
        executePendingBindings();
      }
    }
  };
  private boolean pendingRebind;
  private boolean executingBindings;
  private boolean inLiveDataRegisterObserver;
  private LifecycleOwner lifecycleOwner;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.root = root;
    this.localFieldObservers = new LiveDataListener[localFieldCount];
  }

  /** Layouts included by a bound layout; no layout of this app includes one. */
  protected static class IncludedLayouts {
  }

  /** Writes the variables' values to the views. */
  protected abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  /** Marks every binding dirty and requests a rebind. */
  public abstract void invalidateAll();

  public abstract boolean setVariable(int variableId, Object value);

  /** Returns true when the change of the observed field makes the binding dirty. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public View getRoot() {
    return root;
  }

  /** Nothing can register a property-change callback here, so no one is told. */
  public void notifyPropertyChanged(int fieldId) {
  }

  /** Executes the bindings on the main looper, or at ON_START of the lifecycle owner. */
  protected void requestRebind() {
    LifecycleOwner owner = lifecycleOwner;
    if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    // This posts to a handler, whereas the library posts a Choreographer frame callback on API 16
    // and later.
    mainHandler.post(rebindRunnable);
  }

  public void executePendingBindings() {
    if (executingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    executingBindings = true;
    try {
      executeBindings();
    } finally {
      executingBindings = false;
    }
  }

  public void setLifecycleOwner(LifecycleOwner owner) {
    if (lifecycleOwner == owner) {
      return;
    }
    if (lifecycleOwner != null) {
      lifecycleOwner.getLifecycle().removeObserver(onStartListener);
    }
    lifecycleOwner = owner;
    if (owner != null) {
      owner.getLifecycle().addObserver(onStartListener);
    }
    for (LiveDataListener listener : localFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(owner);
      }
    }
  }

  /**
   * Observes liveData (with the lifecycle owner) as the local field localFieldId, in place of
   * what that field observed before. Returns true when the registration changed.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
    LiveDataListener listener = localFieldObservers[localFieldId];
    if (listener != null && listener.liveData == liveData) {
      return false;
    }
    if (listener != null) {
      listener.setLifecycleOwner(null);
      localFieldObservers[localFieldId] = null;
    }
    if (liveData == null) {
      return listener != null;
    }
    listener = new LiveDataListener(localFieldId, liveData);
    localFieldObservers[localFieldId] = listener;
    // observing a started owner delivers the current value at once: executeBindings reads it itself
    inLiveDataRegisterObserver = true;
    try {
      listener.setLifecycleOwner(lifecycleOwner);
    } finally {
      inLiveDataRegisterObserver = false;
    }
    return true;
  }

  private void handleFieldChange(int localFieldId, Object object) {
    if (inLiveDataRegisterObserver) {
      return;
    }
    if (onFieldChange(localFieldId, object, ALL_FIELDS)) {
      requestRebind();
    }
  }

  /** Marks the root view with its binding. */
  protected void setRootTag(View view) {
    // This uses the view's plain tag, whereas the library keys the binding under R.id.dataBinding
    // on API 14 and later.
    view.setTag(this);
  }

  public static boolean safeUnbox(Boolean value) {
    return value == null ? false : value;
  }

  /**
   * Finds the bound views of the layout under root: index N for the root's tag "layout/<name>_N",
   * for a "binding_N" tag, or for an id that viewsWithIds maps to N.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    int index = -1;
    // Unlike the library, a view that already holds a binding is still mapped and walked.
    Object tag = view.getTag();
    if (tag instanceof String) {
      String text = (String) tag;
      if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
        index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
      } else if (text.startsWith(BINDING_TAG_PREFIX)) {
        index = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
      }
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  /** Observes one LiveData for the local field localFieldId while the lifecycle owner lives. */
  private final class LiveDataListener implements Observer<Object> {
    final int localFieldId;
    final LiveData<?> liveData;
    private LifecycleOwner owner;

    LiveDataListener(int localFieldId, LiveData<?> liveData) {
      this.localFieldId = localFieldId;
      this.liveData = liveData;
    }

    void setLifecycleOwner(LifecycleOwner newOwner) {
      if (owner != null) {
        liveData.removeObserver(this);
      }
      owner = newOwner;
      if (newOwner != null) {
        liveData.observe(newOwner, this);
      }
    }

    @Override public void onChanged(Object value) {
      handleFieldChange(localFieldId, liveData);
    }
  }
}
