/*
 * Shows the videos of one category in a vertical list. FragmentArgumentsLazy supplies the
 * navigation args lazily from the fragment's arguments Bundle. Koin builds the view model with the
 * category id that ComponentProviderLazy reads from those args, so the arguments must be set
 * before the view model is first used. onViewCreated binds the view model and sets up the
 * RecyclerView with spacing and a VideoAdapter whose taps open the player. onActivityCreated
 * observes the loading flag. Views found by id are cached, and the cache is emptied when the view
 * is destroyed.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.BaseBindingFragment;
import com.rensarex.toptube.decoration.ItemSpacingDecoration;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.ResourceIds;
import com.rensarex.youtubermoa.binding.CategoryVideoBinding;

import common.core.util.tools.DisplayUtils;

import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class CategoryVideoFragment
extends BaseBindingFragment<CategoryVideoBinding> {

/**
 * NavArgsLazy parses the args only when they are first read, from the Bundle that
 * FragmentArgumentsLazy returns.
 */
private final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CategoryVideoFragmentArgs.class),
    new FragmentArgumentsLazy(this));
private final Lazy viewModelLazy;
/**
 * Maps a view id to its found View; created on the first lookup.
 */
private HashMap cachedViews;


private final CategoryVideoFragmentArgs getArgs() {
    return (CategoryVideoFragmentArgs) this.argsLazy.getValue();
}

private final CategoryVideoViewModel getViewModel() {
    return (CategoryVideoViewModel) this.viewModelLazy.getValue();
}

/**
 * Static access point that lets ComponentProviderLazy reach the private getArgs.
 */
public static final CategoryVideoFragmentArgs getArgsOf(CategoryVideoFragment fragment) {
    return fragment.getArgs();
}

@Override
protected int getLayoutId() {
    return R.layout.fragment_category_video;
}

public View findCachedViewById(int id) {
    if (this.cachedViews == null) {
        this.cachedViews = new HashMap();
    }
    View view = (View) this.cachedViews.get(id);
    // A miss, including a null cached earlier, looks the view up again on the current root.
    if (view == null) {
        View root = this.getView();
        // Before the view exists or after it is gone there is no root, so null is returned and
        // nothing is cached.
        if (root == null) return null;
        view = root.findViewById(id);
        this.cachedViews.put(id, view);
    }
    return view;
}

@Override
public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Using the view lifecycle owner stops updates once the view is destroyed, so the loading
    // indicator is never driven on a dead view.
    this.getViewModel().getLoading().observe(getViewLifecycleOwner(), new LoadingObserver(this));
}

@Override
public void onDestroyView() {
    super.onDestroyView();
    // The cached views belong to the destroyed hierarchy; clearing the cache makes a recreated
    // view's lookups start fresh.
    this.clearCache();
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.getAppViewModel().setSignInStatus(true);
    CategoryVideoBinding binding = this.getBinding();
    if (binding != null) {
        binding.setViewModel(this.getViewModel());
    }
    RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(ResourceIds.recyclerView);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    // 8 dp of spacing between rows, turned into pixels for the device by DisplayUtils.
    recyclerView.addItemDecoration(new ItemSpacingDecoration(DisplayUtils.dpToPx(this.getContext(), 8)));
    VideoAdapter adapter = new VideoAdapter();
    adapter.setListener(new VideoPlayerNavigator(this));
    recyclerView.setAdapter(adapter);
}

@Override
public void clearCache() {
    HashMap cache = this.cachedViews;
    if (cache != null) {
        cache.clear();
    }
}

public CategoryVideoFragment() {
    super();
    // Koin resolves the view model lazily with the parameters ComponentProviderLazy supplies, so
    // the category id is read only when the view model is first requested.
    this.viewModelLazy = LifecycleOwnerExtKt.viewModelByClass(
        this,
        Reflection.getOrCreateKotlinClass(CategoryVideoViewModel.class),
        null,
        null,
        null,
        new ComponentProviderLazy(this)
    );
}
}
