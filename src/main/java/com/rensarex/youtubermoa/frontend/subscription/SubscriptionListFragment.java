/*
 * Shows the signed-in user's YouTube subscriptions as a paged list and keeps it in step with
 * subscribe and unsubscribe events from the app's event bus. Creating the view starts the first
 * page load and the event observer. Each page runs silent sign-in, builds a YouTube-scoped
 * credential, fetches up to 30 items on an IO thread and hands the response to showSubscriptions
 * on the main thread. The page token from the last response drives load-more, and both the loads
 * and the event stream are disposed when the view is destroyed.
 */
package com.rensarex.youtubermoa.frontend.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import common.core.util.tools.ErrorReporter;

import com.google.api.services.youtube.YouTubeScopes;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionListResponse;
import com.rensarex.youtubermoa.BaseFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.event.EventBus;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.youtube.api.YouTubeApiClient;
import com.rensarex.youtubermoa.frontend.RecyclerViewWrapper;
import com.rensarex.youtubermoa.frontend.dialog.SubscribeEvent;
import com.rensarex.youtubermoa.frontend.dialog.SubscriptionDialogs;
import com.rensarex.youtubermoa.frontend.dialog.UnsubscribeEvent;
import com.rensarex.youtubermoa.frontend.top100.SpacingItemDecoration;


import java.util.ArrayList;
import java.util.List;
import com.trello.rxlifecycle3.android.FragmentEvent;
import common.core.util.tools.DisplayUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubscriptionListFragment extends BaseFragment {

    private RecyclerViewWrapper recyclerView;

    /**
     * Token of the next page from the last response; null means either no page has been requested
     * yet or no more pages exist, and it is reset to null when the view goes away so a recreated
     * view starts from the first page.
     */
    private String nextPageToken;

    private void observeSubscriptionEvents() {
        EventBus.getInstance().getSubject()
                .filter(event -> event instanceof UnsubscribeEvent || event instanceof SubscribeEvent)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Also covers a null adapter: events arriving before the first page has been
                    // shown are dropped, and the adapter is later built from the server list.
                    if (!(recyclerView.getAdapter() instanceof SubscriptionAdapter)) {
                        return;
                    }

                    SubscriptionAdapter adapter = (SubscriptionAdapter) recyclerView.getAdapter();
                    if (event instanceof UnsubscribeEvent) {
                        adapter.removeSubscription(((UnsubscribeEvent) event).getSubscriptionId());
                    } else if (event instanceof SubscribeEvent) {
                        // insertItems takes a list, so the newly subscribed channel is wrapped in
                        // a one-element list.
                        List<Subscription> list = new ArrayList<>();
                        list.add(((SubscribeEvent) event).getSubscription());
                        adapter.insertItems(list);
                    }

                    // removeSubscription does not notify, so a full refresh is issued here for
                    // either branch.
                    adapter.notifyDataSetChanged();
                    recyclerView.finishLoading();
                });
    }

    private void showSubscriptions(SubscriptionListResponse response) {
        nextPageToken = response.getNextPageToken();

        // A null adapter marks the first page for this view; later pages are appended to the
        // existing adapter instead of replacing it.
        SubscriptionAdapter adapter = (SubscriptionAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new SubscriptionAdapter(response.getItems());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.addItems(response.getItems());
            adapter.notifyDataSetChanged();
        }
        // The listeners are set on every response, not only when the adapter is first created.
        adapter.setOnItemClickListener(new SubscriptionClickListener(SubscriptionListFragment.this));
        // Request the next page while the last response reported one
        adapter.setOnLoadMoreListener(() -> {
            if (nextPageToken != null) {
                loadSubscriptions(nextPageToken);
            }
        });
        adapter.setUnsubscribeListener(subscription -> {
            // The list is not changed here; rows are removed only when an UnsubscribeEvent reaches
            // observeSubscriptionEvents.
            SubscriptionDialogs.createUnsubscribeDialog(getActivity(), subscription.getSnippet().getTitle(), subscription.getId(), bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .show();
        });

        setProgressVisible(false);
        recyclerView.finishLoading();
    }

    /**
     * A null pageToken requests the first page. On error the progress indicator is hidden and the
     * loading state ended just as on success, then the error is reported.
     */
    private void loadSubscriptions(String pageToken) {
        setProgressVisible(true);
        GoogleSignInManager.getInstance().silentSignIn()
                .map(account -> GoogleSignInManager.createCredential(getActivity(), account, YouTubeScopes.YOUTUBE))
                .flatMap(credential -> YouTubeApiClient.getInstance().fetchSubscriptions(pageToken, 30, credential))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSubscriptions, e -> {
                    setProgressVisible(false);
                    recyclerView.finishLoading();
                    ErrorReporter.report(e);
                });
    }

    public static SubscriptionListFragment newInstance() {
        return new SubscriptionListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subscription_list, container, false);

        recyclerView = view.findViewById(R.id.subscription_list);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(getContext(), 8)));

        // nextPageToken starts null and is cleared in onDestroyView, so a new view begins from the
        // first page.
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
