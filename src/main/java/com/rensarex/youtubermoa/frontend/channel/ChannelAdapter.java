/*
 * Recycler adapter for channel rows. It inflates channel_item for each row and binds each
 * ChannelItem together with the subscribe-click callback. List storage and item-click handling
 * stay with BaseRecyclerAdapter.
 */
package com.rensarex.youtubermoa.frontend.channel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fastdeveloperkit.uikit.uitemplate.recyclerview.BaseRecyclerAdapter;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.data.model.ChannelItem;

import java.util.List;

class ChannelAdapter extends BaseRecyclerAdapter<ChannelItem, ChannelViewHolder> {


  interface ChannelClickListener {
    void onSubscribeClick(ChannelItem channel);
  }

  private ChannelClickListener subscribeClickListener;


  ChannelAdapter(List<ChannelItem> list) {
    super(list);
  }

  void setSubscribeClickListener(ChannelClickListener listener) {
    this.subscribeClickListener = listener;
  }

  @Override
  public void onBindItemViewHolder(ChannelViewHolder holder, int position) {
    super.onBindItemViewHolder(holder, position);
    // The listener is read at bind time. Rows bound before setSubscribeClickListener keep a null
    // listener until they are rebound, and the holder ignores their taps until then.
    holder.bind(items.get(position), subscribeClickListener);
  }

  @Override
  public ChannelViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new ChannelViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.channel_item, parent, false));
  }
}
