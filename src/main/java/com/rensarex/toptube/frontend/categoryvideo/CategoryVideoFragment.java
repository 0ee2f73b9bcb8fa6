package com.rensarex.toptube.frontend.categoryvideo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.BaseBindingFragment;
import com.rensarex.toptube.decoration.ItemSpacingDecoration;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.ResourceIds;
import com.rensarex.youtubermoa.binding.CategoryVideoBinding;

import common.android.util.helper.DisplayUtil;

import e.d.b.o;

import java.util.HashMap;

public final class CategoryVideoFragment
extends BaseBindingFragment<CategoryVideoBinding> {

private final b.m.f_2 argsLazy = new b.m.f_2<>(o.a(CategoryVideoFragmentArgs.class),
    new FragmentArgumentsLazy(this));
private final e.e_2 viewModelLazy;
private HashMap cachedViews;

static final e.f.g_2[] properties;

static {
    e.f.g_2[] props = new e.f.g_2[2];
    e.d.b.l argsProperty = new e.d.b.l(o.a(CategoryVideoFragment.class),
        "args", "getArgs()Lcom/rensarex/toptube/frontend/categoryvideo/CategoryVideoFragmentArgs;");
    o.a(argsProperty);
    props[0] = argsProperty;
    e.d.b.l viewModelProperty = new e.d.b.l(o.a(CategoryVideoFragment.class), "viewModel",
        "getViewModel()Lcom/rensarex/toptube/frontend/categoryvideo/CategoryVideoViewModel;");
    o.a(viewModelProperty);
    props[1] = viewModelProperty;
    properties = props;
}

private final CategoryVideoFragmentArgs getArgs() {
    e.e_2 lazy = this.argsLazy;
    e.f.g_2 property = CategoryVideoFragment.properties[0];
    return (CategoryVideoFragmentArgs) lazy.getValue();
}

private final CategoryVideoViewModel getViewModel() {
    e.e_2 lazy = this.viewModelLazy;
    e.f.g_2 property = CategoryVideoFragment.properties[1];
    return (CategoryVideoViewModel) lazy.getValue();
}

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
    if (view == null) {
        View root = this.getView();
        if (root == null) return null;
        view = root.findViewById(id);
        this.cachedViews.put(id, view);
    }
    return view;
}

@Override
public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.getViewModel().getLoading().observe(this, new LoadingObserver(this));
}

@Override
public void onDestroyView() {
    super.onDestroyView();
    this.clearCache();
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
    e.d.b.i.b(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.getAppViewModel().setBackEnabled(true);
    CategoryVideoBinding binding = this.getBinding();
    if (binding != null) {
        binding.setViewModel(this.getViewModel());
    }
    RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(ResourceIds.recyclerView);
    e.d.b.i.a(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    ((RecyclerView) this.findCachedViewById(ResourceIds.recyclerView)).a(new ItemSpacingDecoration(DisplayUtil.dpToPx(this.getContext(), 8)));
    RecyclerView listView = (RecyclerView) this.findCachedViewById(ResourceIds.recyclerView);
    e.d.b.i.a(listView, "recyclerView");
    VideoAdapter adapter = new VideoAdapter();
    adapter.setListener(new VideoPlayerNavigator(this));
    listView.setAdapter(adapter);
}

@Override
public void clearCache() {
    HashMap hashMap = this.cachedViews;
    if (hashMap != null) {
        hashMap.clear();
    }
}

public CategoryVideoFragment() {
    super();
    ComponentProviderLazy componentProviderLazy = new ComponentProviderLazy(this);
    this.viewModelLazy = g.b.b.a.a.a.c_2.b(
        this,
        o.a(CategoryVideoViewModel.class),
        null,
        null,
        null,
        componentProviderLazy
    );
}
}
