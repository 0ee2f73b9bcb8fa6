/*
 * Shows the popular-videos screen: binds the lazily created view model to the layout and sets up a
 * vertical RecyclerView with item spacing and a tap handler that opens the player. The loading
 * flag is observed in onActivityCreated with the view lifecycle owner, so the observer ends with
 * the view. Views looked up by id are kept in a cache that onDestroyView clears, because a
 * recreated view has new instances.
 */
package com.rensarex.toptube.frontend.popularvideo;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.BaseBindingFragment;
import com.rensarex.toptube.decoration.ItemSpacingDecoration;
import com.rensarex.youtubermoa.ResourceIds;
import com.rensarex.youtubermoa.binding.PopularVideoBinding;

import common.core.util.tools.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.ParameterListKt;

public final class PopularVideoFragment extends BaseBindingFragment<PopularVideoBinding> {
    /**
     * Maps view ids to views found under the current root view; created on first lookup and
     * cleared when the view is destroyed.
     */
    private HashMap viewCache;
    private final Lazy viewModelLazy;

    public PopularVideoFragment() {
        // The view model is resolved through Koin only on the first getViewModel call, not when
        // the fragment is constructed.
        this.viewModelLazy = LifecycleOwnerExtKt.viewModelByClass(this, Reflection.getOrCreateKotlinClass(PopularVideoViewModel.class), null, null, null, ParameterListKt.emptyParameterDefinition());
    }

    private final PopularVideoViewModel getViewModel() {
        return (PopularVideoViewModel) this.viewModelLazy.getValue();
    }

    @Override // com.rensarex.toptube.BaseBindingFragment
    protected int getLayoutId() {
        return com.rensarex.youtubermoa.R.layout.fragment_popular_video;
    }

    /**
     * Returns the cached view for the id, or looks it up under the root view and caches it; with
     * no root view yet it returns null and caches nothing.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view registers a new one without stacking callbacks.
        getViewModel().getLoadingState().observe(getViewLifecycleOwner(), new LoadingObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing stops a recreated view from
        // receiving stale instances.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getAppViewModel().setSignInStatus(true);
        PopularVideoBinding binding = getBinding();
        if (binding != null) {
            // The binding can be null, so the view model is handed to the layout only when one
            // exists.
            binding.setViewModel(getViewModel());
        }
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // Lays the items out in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) findCachedViewById(ResourceIds.recyclerView)).addItemDecoration(new ItemSpacingDecoration(DisplayUtils.dpToPx(getContext(), 8)));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        VideoListAdapter videoListAdapter = new VideoListAdapter();
        // Item taps go to VideoClickNavigator, which opens the player for the tapped video.
        videoListAdapter.setListener(new VideoClickNavigator(this));
        recyclerView2.setAdapter(videoListAdapter);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
