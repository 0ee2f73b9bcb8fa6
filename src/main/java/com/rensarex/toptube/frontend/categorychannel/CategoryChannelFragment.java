/*
 * Screen that lists channels for a set of topic ids taken from its navigation arguments. The view
 * model is created lazily through Koin with those topic ids as its parameter, bound to the layout
 * binding, and its loading flag drives the loading indicator. onViewCreated sets up a vertical
 * list with 8 dp spacing and a ChannelAdapter whose clicks go to ChannelSelectionListener, which
 * navigates to channel detail or shows subscription dialogs. Views are looked up through a cache
 * that is cleared when the view is destroyed.
 */
package com.rensarex.toptube.frontend.categorychannel;

import common.core.util.tools.DisplayUtils;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.AppViewModel;
import com.rensarex.toptube.BaseBindingFragment;
import com.rensarex.toptube.decoration.ItemSpacingDecoration;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.ResourceIds;
import com.rensarex.youtubermoa.binding.CategoryChannelBinding;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class CategoryChannelFragment
  extends BaseBindingFragment<CategoryChannelBinding>
{
  /**
   * Maps view ids to found views. It is created on the first lookup and emptied in onDestroyView
   * so views from an old layout are not returned.
   */
  private HashMap viewCache;
  /**
   * Parsed on the first getArgs call, from the bundle that CategoryChannelArgsProvider returns.
   */
  private final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CategoryChannelFragmentArgs.class), new CategoryChannelArgsProvider(this));
  private final Lazy viewModelLazy;

  public CategoryChannelFragment()
  {
    // Resolved on the first getViewModel call, when CategoryChannelParametersFactory reads the
    // args, so that call must come after the fragment has its arguments.
    viewModelLazy = LifecycleOwnerExtKt.viewModelByClass(this, Reflection.getOrCreateKotlinClass(CategoryChannelViewModel.class), null, null, null, new CategoryChannelParametersFactory(this));
  }
  
  private final CategoryChannelFragmentArgs getArgs()
  {
    return (CategoryChannelFragmentArgs)this.argsLazy.getValue();
  }
  
  private final CategoryChannelViewModel getViewModel()
  {
    return (CategoryChannelViewModel)this.viewModelLazy.getValue();
  }
  
  /**
   * Static accessors let the listener and parameter classes in this package reach the app view
   * model and the parsed args.
   */
  public static final AppViewModel appViewModelOf(CategoryChannelFragment fragment)
  {
    return fragment.getAppViewModel();
  }
  
  public static final CategoryChannelFragmentArgs argsOf(CategoryChannelFragment fragment)
  {
    return fragment.getArgs();
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_category_channel;
  }
  
  /**
   * Returns null while the fragment has no view. A miss stores the result of findViewById, and a
   * stored null is looked up again on the next call.
   */
  public View findCachedViewById(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View)viewCache.get(id);
    if (view == null)
    {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // Observes with the view lifecycle owner, so the observer is dropped with the view and a new
    // one is added for the next view.
    getViewModel().getLoading().observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Cached views belong to the destroyed view, so the cache is emptied to stop them being handed
    // out later.
    clearCache();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    getAppViewModel().setSignInStatus(true);
    CategoryChannelBinding binding = getBinding();
    // The binding may be null. When present, the layout gets the view model for its data bindings.
    if (binding != null) {
      binding.setViewModel(getViewModel());
    }
    // Throws if the layout has no view with this id, since the check rejects null.
    RecyclerView recyclerView = (RecyclerView)findCachedViewById(ResourceIds.recyclerView);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // 8 dp converted to pixels, since the decoration works in pixels.
    recyclerView.addItemDecoration(new ItemSpacingDecoration(DisplayUtils.dpToPx(getContext(), 8)));
    ChannelAdapter adapter = new ChannelAdapter();
    // Set before the adapter is attached, so every bound row already gets the listener.
    adapter.setListener(new ChannelSelectionListener(this));
    recyclerView.setAdapter(adapter);
  }
  
  @Override
  public void clearCache()
  {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
}
