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
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class CategoryChannelFragment
  extends BaseBindingFragment<CategoryChannelBinding>
{
  static final KProperty[] $$delegatedProperties;
  private HashMap _$_findViewCache;
  private final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CategoryChannelFragmentArgs.class), new CategoryChannelArgsProvider(this));
  private final Lazy viewModelLazy;
  
  static
  {
    KProperty[] properties = new KProperty[2];
    PropertyReference1Impl argsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryChannelFragment.class), "args", "getArgs()Lcom/rensarex/toptube/frontend/categorychannel/CategoryChannelFragmentArgs;");
    Reflection.property1(argsProperty);
    properties[0] = argsProperty;
    PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryChannelFragment.class), "viewModel", "getViewModel()Lcom/rensarex/toptube/frontend/categorychannel/CategoryChannelViewModel;");
    Reflection.property1(viewModelProperty);
    properties[1] = viewModelProperty;
    $$delegatedProperties = properties;
  }
  
  public CategoryChannelFragment()
  {
    CategoryChannelParametersFactory parametersFactory = new CategoryChannelParametersFactory(this);
    viewModelLazy = LifecycleOwnerExtKt.viewModelByClass(this, Reflection.getOrCreateKotlinClass(CategoryChannelViewModel.class), null, null, null, parametersFactory);
  }
  
  private final CategoryChannelFragmentArgs getArgs()
  {
    Lazy lazy = argsLazy;
    KProperty property = $$delegatedProperties[0];
    return (CategoryChannelFragmentArgs)lazy.getValue();
  }
  
  private final CategoryChannelViewModel getViewModel()
  {
    Lazy lazy = viewModelLazy;
    KProperty property = $$delegatedProperties[1];
    return (CategoryChannelViewModel)lazy.getValue();
  }
  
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
  
  public View _$_findCachedViewById(int id)
  {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap<>();
    }
    View view = (View)_$_findViewCache.get(id);
    if (view == null)
    {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      _$_findViewCache.put(id, view);
    }
    return view;
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    getViewModel().getLoading().observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    clearCache();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    getAppViewModel().setSignInStatus(true);
    CategoryChannelBinding binding = getBinding();
    if (binding != null) {
      binding.setViewModel(getViewModel());
    }
    RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ((RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView))
        .addItemDecoration(new ItemSpacingDecoration(DisplayUtils.dpToPx(getContext(), 8)));
    RecyclerView channelList = (RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView);
    Intrinsics.checkExpressionValueIsNotNull(channelList, "recyclerView");
    ChannelAdapter adapter = new ChannelAdapter();
    adapter.setListener(new ChannelSelectionListener(this));
    channelList.setAdapter(adapter);
  }
  
  @Override
  public void clearCache()
  {
    HashMap cache = _$_findViewCache;
    if (cache != null) {
      cache.clear();
    }
  }
}
