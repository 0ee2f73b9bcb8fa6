package com.rensarex.toptube.frontend.popularvideo;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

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
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;

public final class PopularVideoFragment extends BaseBindingFragment<PopularVideoBinding> {
    private HashMap _$_findViewCache;
    private final Lazy viewModelLazy;

    public PopularVideoFragment() {
        Function0<ParameterList> parameters = ParameterListKt.emptyParameterDefinition();
        this.viewModelLazy = LifecycleOwnerExtKt.viewModelByClass(this, Reflection.getOrCreateKotlinClass(PopularVideoViewModel.class), null, null, null, parameters);
    }

    private final PopularVideoViewModel getViewModel() {
        return (PopularVideoViewModel) this.viewModelLazy.getValue();
    }

    @Override // com.rensarex.toptube.BaseBindingFragment
    protected int getLayoutId() {
        return com.rensarex.youtubermoa.R.layout.fragment_popular_video;
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getViewModel().getLoadingState().observe(getViewLifecycleOwner(), new LoadingObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        getAppViewModel().setSignInStatus(true);
        PopularVideoBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView)).addItemDecoration(new ItemSpacingDecoration(DisplayUtils.dpToPx(getContext(), 8)));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        VideoListAdapter videoListAdapter = new VideoListAdapter();
        videoListAdapter.setListener(new VideoClickNavigator(this));
        recyclerView2.setAdapter(videoListAdapter);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
