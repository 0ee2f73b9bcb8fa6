package com.rensarex.toptube.frontend.popularvideo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.BaseBindingFragment;
import com.rensarex.toptube.decoration.ItemSpacingDecoration;
import com.rensarex.youtubermoa.ResourceIds;
import com.rensarex.youtubermoa.binding.PopularVideoBinding;

import core.android.device.util.DisplayUtil;

import e.d.b.i;
import e.d.b.l;
import e.d.b.o;

import java.util.HashMap;

public final class PopularVideoFragment extends BaseBindingFragment<PopularVideoBinding> {
    static final e.f.g_2[] $$delegatedProperties;
    private HashMap _$_findViewCache;
    private final e.e_2 viewModel$delegate;

    static {
        l lVar = new l(o.a(PopularVideoFragment.class), "viewModel", "getViewModel()Lcom/rensarex/toptube/frontend/popularvideo/PopularVideoViewModel;");
        o.a(lVar);
        $$delegatedProperties = new e.f.g_2[]{lVar};
    }

    public PopularVideoFragment() {
        e.d.a.a_2<g.b.c.c.a_2> parameters = g.b.c.c.c_2.a();
        this.viewModel$delegate = g.b.b.a.a.a.c_2.b(this, o.a(PopularVideoViewModel.class), null, null, null, parameters);
    }

    private final PopularVideoViewModel getViewModel() {
        e.e_2 delegate = this.viewModel$delegate;
        e.f.g_2 property = $$delegatedProperties[0];
        return (PopularVideoViewModel) delegate.getValue();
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
        getViewModel().getLoadingState().a(this, new LoadingObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        i.b(view, "view");
        super.onViewCreated(view, bundle);
        getAppViewModel().setActive(true);
        PopularVideoBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        i.a((Object) recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView)).a(new ItemSpacingDecoration(DisplayUtil.dpToPx(getContext(), 8)));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        i.a((Object) recyclerView2, "recyclerView");
        VideoListAdapter videoListAdapter = new VideoListAdapter();
        videoListAdapter.setListener(new VideoClickNavigator(this));
        recyclerView2.setAdapter(videoListAdapter);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
