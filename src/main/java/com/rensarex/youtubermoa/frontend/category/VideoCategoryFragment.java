package com.rensarex.youtubermoa.frontend.category;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.a.d.a.d_2;

import com.google.api.services.youtube.model.VideoListResponse;
import com.rensarex.youtubermoa.BaseFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.youtube.api.YouTubeApiClient;
import com.rensarex.youtubermoa.frontend.RecyclerViewWrapper;
import com.rensarex.youtubermoa.frontend.top100.SpacingItemDecoration;

import java.util.Locale;

/**
 * 동영상 카테고리 프래그먼트
 */
public class VideoCategoryFragment extends BaseFragment {

    private RecyclerViewWrapper recyclerView;

    // 기본값은 {@code null}
    private String nextPageToken;

    private String categoryId;

    private void showVideoPage(final VideoListResponse response) {
        nextPageToken = response.e();

        VideoAdapter adapter = (VideoAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new VideoAdapter(response.d());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.a(response.d());
            adapter.d();
        }

        adapter.a(new CategoryVideoClickListener(this));

        adapter.a(() -> {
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

        if (regionCode == null || regionCode.isEmpty()) {
            validatedRegionCode = c.a.d.a.c_2.a(Locale.getDefault().getISO3Country());
        } else {
            validatedRegionCode = regionCode;
        }

        YouTubeApiClient.getInstance()
                .fetchPopularVideos(validatedRegionCode, 30, pageToken, categoryId)
                .a(bindUntilEvent(c.g.a.a.b_2.DESTROY_VIEW))
                .b(d.c.h.b_2.b())
                .a(d.c.a.b.b_2.a())
                .a(response -> {
                    showVideoPage(response);
                }, t -> {
                    setProgressVisible(false);
                    recyclerView.finishLoading();

                    d_2.a(t);
                });
    }

    public static VideoCategoryFragment newInstance(final String categoryId) {
        final VideoCategoryFragment fragment = new VideoCategoryFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_VIDEO_CATEGORY_ID", categoryId);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static VideoCategoryFragment newEmptyInstance() {
        return new VideoCategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        final View view = layoutInflater.inflate(R.layout.fragment_popular_video_legacy, container, false);

        recyclerView = view.findViewById(R.id.popular_video_list);
        final SpacingItemDecoration itemDecoration = new SpacingItemDecoration(c.a.d.a.b_2.a(getContext(), 8));
        recyclerView.addItemDecoration(itemDecoration);

        if (getArguments() != null) {
            categoryId = getArguments().getString("EXTRA_VIDEO_CATEGORY_ID");
        }

        loadVideos(nextPageToken, categoryId);

        return view;
    }

    @Override
    public void onDestroyView() {
        nextPageToken = null;
        super.onDestroyView();
    }
}
