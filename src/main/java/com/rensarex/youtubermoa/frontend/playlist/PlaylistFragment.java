/*
 * Shows the items of one playlist as a list that grows by pages through the adapter's load-more
 * callback. onCreateView reads the playlist id and requests the first page, and showPlaylistPage
 * creates or extends the adapter and stores the next page token. It also sets a callback that
 * requests that page while a token remains. Requests are tied to the view's lifetime.
 */
package com.rensarex.youtubermoa.frontend.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import common.core.util.tools.ErrorReporter;

import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.rensarex.youtubermoa.BaseFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.youtube.api.YouTubeApiClient;
import com.rensarex.youtubermoa.frontend.RecyclerViewWrapper;
import com.rensarex.youtubermoa.frontend.top100.SpacingItemDecoration;
import com.trello.rxlifecycle3.android.FragmentEvent;
import common.core.util.tools.DisplayUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 재생 목록 프래그먼트
 */
public class PlaylistFragment extends BaseFragment {

    private RecyclerViewWrapper recyclerView;

    // 기본값은 {@code null}
    private String nextPageToken;

    /**
     * Read from arguments once and reused for every later page request; null when the fragment has
     * no arguments.
     */
    private String playlistId;

    private void showPlaylistPage(final PlaylistItemListResponse response) {
        nextPageToken = response.getNextPageToken();

        // A null adapter marks the first page for this view; later pages are appended to the
        // existing list.
        PlaylistAdapter adapter = (PlaylistAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new PlaylistAdapter(response.getItems());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.addItems(response.getItems());
            adapter.refresh();
        }

        adapter.setOnItemClickListener(new PlaylistClickListener(this));

        adapter.setOnLoadMoreListener(() -> {
            // No request is made once a response came back without a next page token.
            if (nextPageToken != null) {
                loadPlaylistItems(nextPageToken, playlistId);
            }
        });

        setProgressVisible(false);
        recyclerView.finishLoading();
    }

    /**
     * 재생 목록을 불러온다.
     */
    private void loadPlaylistItems(final String pageToken, final String playlistId) {
        setProgressVisible(true);

        // Disposed at DESTROY_VIEW so a late response cannot reach a destroyed view; fetched on
        // the io scheduler and shown on the main thread.
        YouTubeApiClient.getInstance()
                .fetchPlaylistItems(playlistId, 50, pageToken)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showPlaylistPage(response);
                }, error -> {
                    // Failure ends the progress and list loading state as success does, but adds
                    // nothing before reporting.
                    setProgressVisible(false);
                    recyclerView.finishLoading();

                    ErrorReporter.report(error);
                });
    }

    public static PlaylistFragment newInstance(final String playlistId) {
        final PlaylistFragment fragment = new PlaylistFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PLAYLIST_ID", playlistId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        final View view = layoutInflater.inflate(R.layout.fragment_popular_video_legacy, container, false);

        recyclerView = view.findViewById(R.id.popular_video_list);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(getContext(), 8)));

        if (getArguments() != null) {
            playlistId = getArguments().getString("EXTRA_PLAYLIST_ID");
        }

        loadPlaylistItems(nextPageToken, playlistId);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Reset so a recreated view starts again from the first page with a fresh adapter.
        nextPageToken = null;
        super.onDestroyView();
    }
}
