/*
 * Shows channels filtered either by topic key or by title keyword, as chosen by newInstance's
 * arguments. onCreateView finds the list and starts loading. fetchChannels loads from the stores
 * on the io scheduler, filters, delivers on the main thread, and is disposed when the view is
 * destroyed. showChannels then creates or refreshes the adapter and wires row taps and subscribe
 * taps.
 */
package com.rensarex.youtubermoa.frontend.channel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensarex.youtubermoa.BaseFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.data.model.ChannelItem;
import com.rensarex.youtubermoa.data.model.Topic;
import com.rensarex.youtubermoa.data.store.ChannelStore;
import com.rensarex.youtubermoa.data.store.TopicStore;
import com.rensarex.youtubermoa.frontend.RecyclerViewWrapper;
import com.rensarex.youtubermoa.frontend.dialog.SubscriptionDialogs;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import com.trello.rxlifecycle3.android.FragmentEvent;
import common.core.util.tools.ErrorReporter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChannelListFragment extends BaseFragment {

  private RecyclerViewWrapper channelList;

  private void loadChannels() {
    setProgressVisible(true);
    fetchChannels();
  }

  private void fetchChannels() {
    // Arguments are required, so the fragment must be built through newInstance; a null bundle
    // throws on the next lookup.
    Bundle bundle = getArguments();

    Observable<List<ChannelItem>> matchingChannels;

    final String topicKey = bundle.getString("EXTRA_TOPIC_KEY");
    final String keyword = bundle.getString("EXTRA_KEYWORD");

    //fetch channels by given topic key
    if (topicKey != null) {

      // zipWith pairs each topics emission with a channels emission, so filtering starts only
      // after both stores have delivered.
      matchingChannels = TopicStore.getInstance().loadPage(Topic.ROOT, false)
          .zipWith(ChannelStore.getInstance().loadPage(ChannelItem.ROOT, false),
              (topics, channels) -> {

                List<ChannelItem> selectedChannels = new ArrayList<>();

                for (Topic topic : topics) {
                  // Matching uses the stored topic's key with an /m/ prefix, not the argument
                  // itself. For example, argument "abc" matches topic "ABC", and a channel then
                  // needs "/m/ABC" among its topics. If several topics match, a channel can be
                  // added once for each one.
                  if (topicKey.equalsIgnoreCase(topic.getKey())) {
                    for (ChannelItem channel : channels) {
                      //add only visible channel
                      if (channel.isVisible() && channel.getTopics().contains("/m/" + topic.getKey())) {
                        selectedChannels.add(channel);
                      }
                    }
                  }
                }
                return selectedChannels;
              })
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .doFinally(() -> setProgressVisible(false));

    } else {
      //fetch all channels, or those whose name holds the keyword
      matchingChannels = ChannelStore.getInstance().loadPage(ChannelItem.ROOT, false)
          .map(channels -> {
            // A null keyword keeps every visible channel. Otherwise the title must contain the
            // keyword, ignoring case, so "cook" matches "Home Cooking". Channels without a title
            // are dropped.
            List<ChannelItem> visible = new ArrayList<>();
            for (ChannelItem channel : channels)
              if (channel.isVisible() && (keyword == null
                  || channel.getTitle() != null && channel.getTitle().toLowerCase().contains(keyword.toLowerCase())))
                visible.add(channel);
            return visible;
          })
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(() -> setProgressVisible(false));
    }

    // doFinally hides the progress indicator on completion, on error, or on disposal at
    // DESTROY_VIEW. Errors go to ErrorReporter.report.
    matchingChannels.subscribe(this::showChannels, ErrorReporter::report);
  }

  public static ChannelListFragment newInstance(String keyOrName, boolean isKey) {

    ChannelListFragment fragment = new ChannelListFragment();

    Bundle bundle = new Bundle();
    // Only one of the two keys is set, and fetchChannels tests the topic key first, so isKey alone
    // decides which branch runs.
    bundle.putString(isKey ? "EXTRA_TOPIC_KEY" : "EXTRA_KEYWORD",
        keyOrName);
    bundle.putBoolean("EXTRA_IS_TOPIC", isKey);

    fragment.setArguments(bundle);

    return fragment;
  }

  private void showChannels(List<ChannelItem> channels) {

    // Reuses the adapter from an earlier load when there is one. The cast assumes only a
    // ChannelAdapter is ever set on this list.
    ChannelAdapter adapter = (ChannelAdapter) channelList.getAdapter();

    if (adapter == null) {
      adapter = new ChannelAdapter(channels);
      channelList.setAdapter(adapter);
    } else {
      adapter.setItems(channels);
      adapter.refresh();
    }

    // Both listeners are installed again on every call, replacing the previous ones.
    adapter.setOnItemClickListener(new ChannelOpener(this));
    adapter.setSubscribeClickListener(channel -> {

      Dialog dialog;

      // Signed-out users get a sign-in dialog instead. Either dialog receives a transformer bound
      // to DESTROY_VIEW.
      if (GoogleSignInManager.isSignedOut(getActivity())) {
        dialog = SubscriptionDialogs.createSignInDialog(getActivity(),
            bindUntilEvent(FragmentEvent.DESTROY_VIEW));
      } else {
        dialog = SubscriptionDialogs.createSubscribeDialog(getActivity(), channel.getTitle(),
            channel.getKey(), bindUntilEvent(FragmentEvent.DESTROY_VIEW));
      }
      dialog.show();
    });

    // Runs on delivery, before doFinally, so the indicator hides as soon as the items are shown.
    setProgressVisible(false);
    channelList.finishLoading();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = LayoutInflater.from(getActivity())
        .inflate(R.layout.fragment_channel_list, container, false);
    channelList = view.findViewById(R.id.channelList);

    loadChannels();

    return view;
  }
}
