/*
 * Base fragment that inflates the data-binding layout named by getLayoutId and shares the
 * activity-scoped AppViewModel through Koin. It also owns one LoadingDialog per view. The binding
 * and the dialog exist only from onCreateView and onViewCreated until onDestroyView; outside that
 * window getBinding returns null and showLoading does nothing.
 */
package com.rensarex.toptube;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
  /**
   * Resolved on the first getAppViewModel call through Koin with ParentActivityProvider, so the
   * view model lives in the host activity and fragments of that activity share one instance.
   */
  private final Lazy appViewModelLazy;
  private HashMap cache;

  protected final AppViewModel getAppViewModel() {
    return (AppViewModel)this.appViewModelLazy.getValue();
  }

  private T binding;
  private LoadingDialog loadingDialog;

  protected final T getBinding() {
    return this.binding;
  }

  protected abstract int getLayoutId();

  private final T inflateBinding(LayoutInflater inflater, int layoutRes, ViewGroup container, boolean attachToRoot) {
    T binding = DataBindingUtil.inflate(inflater, layoutRes, container, attachToRoot);
    // The view lifecycle owner makes LiveData bindings stop when the view is destroyed, even while
    // the fragment itself survives.
    binding.setLifecycleOwner(this.getViewLifecycleOwner());
    return binding;
  }

  /**
   * Any dialog already showing is dismissed first, so showing twice restarts it with the new
   * cancelable setting instead of stacking dialogs.
   */
  protected final void showLoading(boolean show, boolean canCancelable) {
    LoadingDialog dialog = this.loadingDialog;
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }

      if (show) {
        dialog.setCancelable(canCancelable);
        dialog.show();
      } else {
        dialog.dismiss();
      }
    }
  }

  // showLoading with Kotlin's default arguments (bit 2 of the mask: canCancelable = true)
  public static void showLoading$default(BaseBindingFragment fragment, boolean show,
      boolean canCancelable, int mask, Object marker) {
    // For example, mask 2 with canCancelable false shows a cancelable dialog, while mask 0 passes
    // false through unchanged.
    fragment.showLoading(show, (mask & 2) != 0 || canCancelable);
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    this.binding = this.inflateBinding(inflater, this.getLayoutId(), container, false);
    return this.binding.getRoot();
  }

  @Override public void onDestroyView() {
    this.binding = null;
    this.showLoading(false, true); // a dialog still showing goes with the view
    this.loadingDialog = null;
    super.onDestroyView();
    this.clearCache();
  }

  @Override public void onViewCreated(View view, Bundle
      savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Context context = this.getContext();
    if (context == null) {
      // The dialog needs a Context, so this throws if the fragment has none.
      throw new NullPointerException();
    } else {
      this.loadingDialog = new LoadingDialog(context);
    }
  }

  public void clearCache() {
    HashMap cache = this.cache;
    if (cache != null) {
      cache.clear();
    }

  }

  public BaseBindingFragment() {
    ParentActivityProvider parentActivityProvider = new ParentActivityProvider(this);
    Function0<ParameterList> parameters = ParameterListKt.emptyParameterDefinition();
    // Neither the Lazy nor the provider touches the activity here; the activity is looked up only
    // when the view model is first requested.
    this.appViewModelLazy = LifecycleOwnerExtKt.viewModelByClass(this,
        Reflection.getOrCreateKotlinClass(AppViewModel.class), null, null,
        parentActivityProvider, parameters);
  }
}
