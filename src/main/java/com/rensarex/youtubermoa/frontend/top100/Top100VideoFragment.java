package com.rensarex.youtubermoa.frontend.top100;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.a.d.a.d_2;

import com.rensarex.youtubermoa.BaseFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.data.model.Top100Video;
import com.rensarex.youtubermoa.data.store.Top100VideoStore;
import com.rensarex.youtubermoa.frontend.RecyclerViewWrapper;

import d.c.d.f_2;

import java.util.List;

public class Top100VideoFragment extends BaseFragment {

    private RecyclerViewWrapper recyclerView;

    public static Top100VideoFragment newInstance() {
        return new Top100VideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_top100_video, container, false);

        recyclerView = view.findViewById(R.id.top100_video_list);
        RecyclerView.ItemDecoration divider = new SpacingItemDecoration(c.a.d.a.b_2.a(getContext(), 8));
        recyclerView.addItemDecoration(divider);

        loadTop100Videos();
        return view;
    }

    private void loadTop100Videos() {
        setProgressVisible(true);
        Top100VideoFragment fragment = Top100VideoFragment.this;
        Top100VideoStore.getInstance().loadPage("top100_videos", false)
                .a(a(c.g.a.a.b_2.DESTROY_VIEW))
                .b(d.c.h.b_2.b())
                .a(d.c.a.b.b_2.a())
                .a((f_2<List<Top100Video>>) fragment::showVideos,
                        e -> {
                            setProgressVisible(false);
                            recyclerView.finishLoading();
                            d_2.a(e);
                        });
    }

    private void showVideos(List<Top100Video> list) {
        VideoAdapter adapter = (VideoAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new VideoAdapter(list);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }
        adapter.setOnItemClickListener(new VideoClickListener(Top100VideoFragment.this));

        setProgressVisible(false);
        recyclerView.finishLoading();
    }
}
