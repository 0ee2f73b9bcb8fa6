/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner, so view models resolved with
 * it are scoped to the activity; it is called only when the view model is first needed.
 */
package com.rensarex.toptube;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentActivityProvider
    extends Lambda<ViewModelStoreOwner>
    implements Function0<ViewModelStoreOwner> {

  final Fragment fragment;

  @Override public final ViewModelStoreOwner invoke() {
    FragmentActivity activity = this.fragment.getActivity();
    // A fragment that is not attached has no activity, so resolving the view model at that point
    // fails here.
    if (activity == null) {
      throw new IllegalStateException("Parent activity should "
          + "not be null");
    } else {
      return activity;
    }
  }

  public ParentActivityProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
