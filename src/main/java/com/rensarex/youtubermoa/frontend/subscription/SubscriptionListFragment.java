package com.rensarex.youtubermoa.frontend.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.a.d.a.d_2;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionListResponse;
import com.rensarex.youtubermoa.BaseFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.event.EventBus;
import com.rensarex.youtubermoa.event.UpdateEvent;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.youtube.api.YouTubeApiClient;
import com.rensarex.youtubermoa.frontend.RecyclerViewWrapper;
import com.rensarex.youtubermoa.frontend.dialog.SubscribeEvent;
import com.rensarex.youtubermoa.frontend.dialog.SubscriptionDialogs;
import com.rensarex.youtubermoa.frontend.dialog.UnsubscribeEvent;
import com.rensarex.youtubermoa.frontend.top100.SpacingItemDecoration;

import d.c.d.f_2;
import d.c.d.h_2;
import d.c.d.j;
import d.c.z;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionListFragment extends BaseFragment {

    private RecyclerViewWrapper recyclerView;

    private String nextPageToken;

    private void observeSubscriptionEvents() {
        EventBus.getInstance().getSubject()
                .a((j<UpdateEvent>) event -> event instanceof UnsubscribeEvent || event instanceof SubscribeEvent)
                .a(a(c.g.a.a.b_2.DESTROY_VIEW))
                .b(d.c.h.b_2.b())
                .a(d.c.a.b.b_2.a())
                .b((f_2<UpdateEvent>) event -> {
                    if (!(recyclerView.getAdapter() instanceof SubscriptionAdapter)) {
                        return;
                    }

                    SubscriptionAdapter adapter = (SubscriptionAdapter) recyclerView.getAdapter();
                    if (event instanceof UnsubscribeEvent) {
                        adapter.removeSubscription(((UnsubscribeEvent) event).getSubscriptionId());
                    } else if (event instanceof SubscribeEvent) {
                        List<Subscription> list = new ArrayList<>();
                        list.add(((SubscribeEvent) event).getSubscription());
                        adapter.insertItems(list);
                    }

                    adapter.notifyDataSetChanged();
                    recyclerView.finishLoading();
                });
    }

    private void showSubscriptions(SubscriptionListResponse response) {
        nextPageToken = response.e();

        SubscriptionAdapter adapter = (SubscriptionAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new SubscriptionAdapter(response.d());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.addItems(response.d());
            adapter.notifyDataSetChanged();
        }
        adapter.setOnItemClickListener(new SubscriptionClickListener(SubscriptionListFragment.this));
        // Request the next page while the last response reported one
        adapter.setOnLoadMoreListener(() -> {
            if (nextPageToken != null) {
                loadSubscriptions(nextPageToken);
            }
        });
        adapter.setUnsubscribeListener(subscription -> {
            SubscriptionDialogs.createUnsubscribeDialog(getActivity(), subscription.f().g(), subscription.e(), a(c.g.a.a.b_2.DESTROY_VIEW))
                    .show();
        });

        setProgressVisible(false);
        recyclerView.finishLoading();
    }

    private void loadSubscriptions(String pageToken) {
        setProgressVisible(true);
        SubscriptionListFragment fragment = SubscriptionListFragment.this;
        GoogleSignInManager.getInstance().silentSignIn()
                .d(account -> GoogleSignInManager.createCredential(getActivity(), account, "https://www.googleapis.com/auth/youtube"))
                .a((h_2<GoogleAccountCredential, z<SubscriptionListResponse>>) credential -> YouTubeApiClient.getInstance().fetchSubscriptions(pageToken, 30, credential))
                .a(a(c.g.a.a.b_2.DESTROY_VIEW))
                .b(d.c.h.b_2.b())
                .a(d.c.a.b.b_2.a())
                .a(fragment::showSubscriptions, e -> {
                    setProgressVisible(false);
                    recyclerView.finishLoading();
                    d_2.a(e);
                });
    }

    public static SubscriptionListFragment newInstance() {
        return new SubscriptionListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subscription_list, container, false);

        recyclerView = view.findViewById(R.id.subscription_list);
        RecyclerView.ItemDecoration divider = new SpacingItemDecoration(c.a.d.a.b_2.a(getContext(), 8));
        recyclerView.addItemDecoration(divider);

        loadSubscriptions(nextPageToken);
        observeSubscriptionEvents();
        return view;
    }

    @Override
    public void onDestroyView() {
        nextPageToken = null;
        super.onDestroyView();
    }
}
