/*
 * Shows a channel's detail screen. It reads a ChannelDetailRequest from the navigation arguments,
 * gets a Koin-injected ChannelDetailViewModel built with that request, binds it to the layout, and
 * fills a RecyclerView whose item clicks open the player. The arguments and the view model are
 * both lazy, and the arguments are read only when the view model is first created. Views found by
 * id are cached, and the cache is emptied in onDestroyView.
 */
package com.rensarex.toptube.frontend.channeldetail;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.BaseBindingFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.ResourceIds;
import com.rensarex.youtubermoa.binding.ChannelDetailBinding;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class ChannelDetailFragment extends BaseBindingFragment<ChannelDetailBinding> {
    /**
     * Created on first lookup and cleared with the view, so ids never resolve to views of a
     * destroyed hierarchy.
     */
    private HashMap<Integer, View> viewCache;
    private final Lazy<ChannelDetailFragmentArgs> args = new NavArgsLazy<ChannelDetailFragmentArgs>(
            Reflection.getOrCreateKotlinClass(ChannelDetailFragmentArgs.class), new FragmentArgumentsProvider(this));
    private final Lazy<ChannelDetailViewModel> viewModel;

    /**
     * ChannelDetailScopeProvider passes the navigation request to Koin as the view model's
     * parameter when the view model is first created.
     */
    public ChannelDetailFragment() {
        viewModel = LifecycleOwnerExtKt.viewModelByClass(this, Reflection.getOrCreateKotlinClass(ChannelDetailViewModel.class), null,
                null, null, new ChannelDetailScopeProvider(this));
    }

    private final ChannelDetailFragmentArgs getArgs() {
        return args.getValue();
    }

    private final ChannelDetailViewModel getViewModel() {
        return viewModel.getValue();
    }

    public static final ChannelDetailFragmentArgs argsOf(ChannelDetailFragment fragment) {
        return fragment.getArgs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channel_detail;
    }

    /**
     * Returns null before the view exists. A null lookup result is stored too, but it reads as a
     * miss, so the next call searches again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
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
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAppViewModel().setSignInStatus(false);

        ChannelDetailBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
        // The result is used without a null check, so the layout must contain this id.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ResourceIds.recyclerView);
        ChannelVideoAdapter adapter = new ChannelVideoAdapter();
        adapter.setOnVideoClickListener(new PlaylistItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
