/*
 * Lists popular videos of one category, adding pages through the adapter's load-more callback.
 * onCreateView reads the category id and requests the first page, and showVideoPage creates or
 * extends the adapter and stores the next page token. It also sets a callback that requests that
 * page while a token remains. The region for each request comes from the SIM country, else from
 * the device locale, and the token is cleared when the view is destroyed.
 */
package com.rensarex.youtubermoa.frontend.category;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import common.core.util.tools.ErrorReporter;

import com.google.api.services.youtube.model.VideoListResponse;
import com.rensarex.youtubermoa.BaseFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.youtube.api.YouTubeApiClient;
import com.rensarex.youtubermoa.frontend.RecyclerViewWrapper;
import com.rensarex.youtubermoa.frontend.top100.SpacingItemDecoration;

import java.util.Locale;
import com.trello.rxlifecycle3.android.FragmentEvent;
import common.android.util.helper.LocaleUtil;
import common.core.util.tools.DisplayUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 동영상 카테고리 프래그먼트
 */
public class VideoCategoryFragment extends BaseFragment {

    private RecyclerViewWrapper recyclerView;

    // 기본값은 {@code null}
    private String nextPageToken;

    /**
     * Read from arguments once in onCreateView and reused by every load-more request.
     */
    private String categoryId;

    private void showVideoPage(final VideoListResponse response) {
        nextPageToken = response.getNextPageToken();

        // A null adapter marks the first response for this view; later pages are appended to the
        // same list.
        VideoAdapter adapter = (VideoAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new VideoAdapter(response.getItems());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.addItems(response.getItems());
            adapter.refresh();
        }

        adapter.setOnItemClickListener(new CategoryVideoClickListener(this));

        // A null token means the last response had no further page, so reaching the end then
        // requests nothing.
        adapter.setOnLoadMoreListener(() -> {
            if (nextPageToken != null) {
                loadVideos(nextPageToken, categoryId);
            }
        });

        setProgressVisible(false);
        recyclerView.finishLoading();
    }

    /**
     * 동영상을 불러온다.
     */
    private void loadVideos(final String pageToken, final String categoryId) {
        setProgressVisible(true);

        TelephonyManager telephonyManager = ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE));

        final String regionCode;

        if (telephonyManager != null) {
            regionCode = telephonyManager.getSimCountryIso();
        } else {
            regionCode = null;
        }

        final String validatedRegionCode;

        // getSimCountryIso gives an empty string when no SIM is present, so that case also falls
        // back to the default locale's three-letter country code converted by LocaleUtil.
        if (regionCode == null || regionCode.isEmpty()) {
            validatedRegionCode = LocaleUtil.toIso2Country(Locale.getDefault().getISO3Country());
        } else {
            validatedRegionCode = regionCode;
        }

        // Bound to DESTROY_VIEW so the subscription is disposed before a late response can touch
        // the old recyclerView; the request runs on the io scheduler and results are handled on
        // the main thread.
        YouTubeApiClient.getInstance()
                .fetchPopularVideos(validatedRegionCode, 30, pageToken, categoryId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showVideoPage(response);
                }, error -> {
                    // On failure the progress and list loading state end just as on success, but
                    // nothing is added before the error is reported.
                    setProgressVisible(false);
                    recyclerView.finishLoading();

                    ErrorReporter.report(error);
                });
    }

    public static VideoCategoryFragment newInstance(final String categoryId) {
        final VideoCategoryFragment fragment = new VideoCategoryFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_VIDEO_CATEGORY_ID", categoryId);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No arguments are set, so categoryId stays null and is sent to the request as null.
     */
    public static VideoCategoryFragment newEmptyInstance() {
        return new VideoCategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        final View view = layoutInflater.inflate(R.layout.fragment_popular_video_legacy, container, false);

        recyclerView = view.findViewById(R.id.popular_video_list);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(getContext(), 8)));

        if (getArguments() != null) {
            categoryId = getArguments().getString("EXTRA_VIDEO_CATEGORY_ID");
        }

        loadVideos(nextPageToken, categoryId);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared so a recreated view requests the first page into a fresh adapter instead of
        // continuing from an old token.
        nextPageToken = null;
        super.onDestroyView();
    }
}
