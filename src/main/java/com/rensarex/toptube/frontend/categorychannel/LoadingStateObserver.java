/*
 * Mirrors the view model's loading flag onto the fragment's loading indicator each time the flag
 * changes.
 */
package com.rensarex.toptube.frontend.categorychannel;

import androidx.lifecycle.Observer;

import com.rensarex.toptube.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

final class LoadingStateObserver
  implements Observer<Boolean>
{
  final CategoryChannelFragment fragment;
  
  LoadingStateObserver(CategoryChannelFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Boolean loading)
  {
    // A null value throws here, so the loading LiveData must only hold true or false.
    Intrinsics.checkExpressionValueIsNotNull(loading, "it");
    BaseBindingFragment.showLoading$default(fragment, loading.booleanValue(), false, 2, null);
  }
}
