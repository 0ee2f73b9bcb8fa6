/*
 * List adapter for channel rows. Items are diffed by ChannelDiffCallback, and each row is inflated
 * from the channel item layout and bound with its channel and the shared listener. Row taps go
 * through ChannelItemClickListener, which looks up the current item at click time.
 */
package com.rensarex.toptube.frontend.categorychannel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.google.api.services.youtube.model.Channel;
import com.rensarex.youtubermoa.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter
  extends ListAdapter<Channel, CategoryChannelViewHolder>
{
  /**
   * Null until setListener is called, so rows bound earlier receive a null listener.
   */
  private OnChannelClickListener listener;
  
  public ChannelAdapter()
  {
    super(ChannelDiffCallbackHolder.getDiffCallback());
  }
  
  public static final Channel itemOf(ChannelAdapter adapter, int position)
  {
    return adapter.getItem(position);
  }
  
  public static final OnChannelClickListener listenerOf(ChannelAdapter adapter)
  {
    return adapter.listener;
  }
  
  @Override
  public void onBindViewHolder(CategoryChannelViewHolder holder, int position)
  {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    holder.bind(getItem(position), listener);
    // A new click listener is attached on each bind. It reads the holder's position at click time,
    // so a moved row still reports its current item.
    holder.itemView.setOnClickListener(new ChannelItemClickListener(this, holder));
  }
  
  @Override
  public CategoryChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    return new CategoryChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item, parent, false));
  }
  
  public final void setListener(OnChannelClickListener listener)
  {
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    this.listener = listener;
  }
  
  /**
   * This adapter calls onItemClick on a row tap. The view holder receives the listener in bind and
   * can call either method.
   */
  public interface OnChannelClickListener
  {
    void onItemClick(Channel channel);
    
    void onItemSubscribeClick(Channel channel);
  }
}
