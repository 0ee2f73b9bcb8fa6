/*
 * Displays the top-100 video list from Top100VideoStore in a single request, with no paging.
 * Creating the view sets up the list and starts the load. The result is consumed on the main
 * thread and disposed with the view, and a later result replaces the adapter's contents through
 * setItems instead of appending.
 */
package com.rensarex.youtubermoa.frontend.top100;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import common.core.util.tools.ErrorReporter;

import com.rensarex.youtubermoa.BaseFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.data.model.Top100Video;
import com.rensarex.youtubermoa.data.store.Top100VideoStore;
import com.rensarex.youtubermoa.frontend.RecyclerViewWrapper;


import java.util.List;
import com.trello.rxlifecycle3.android.FragmentEvent;
import common.core.util.tools.DisplayUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Top100VideoFragment extends BaseFragment {

    private RecyclerViewWrapper recyclerView;

    public static Top100VideoFragment newInstance() {
        return new Top100VideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_top100_video, container, false);

        recyclerView = view.findViewById(R.id.top100_video_list);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(getContext(), 8)));

        loadTop100Videos();
        return view;
    }

    private void loadTop100Videos() {
        setProgressVisible(true);
        // Loads the ROOT page with the flag set to false; on error the progress indicator is
        // hidden and the loading state ended as on success, then the error is reported.
        Top100VideoStore.getInstance().loadPage(Top100Video.ROOT, false)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVideos,
                        e -> {
                            setProgressVisible(false);
                            recyclerView.finishLoading();
                            ErrorReporter.report(e);
                        });
    }

    private void showVideos(List<Top100Video> list) {
        // A null adapter means the first result for this view creates it; a later result replaces
        // the whole list and refreshes every row, which also recomputes the shown ranks.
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
