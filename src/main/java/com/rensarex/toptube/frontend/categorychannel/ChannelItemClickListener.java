/*
 * Click handler for a channel row that forwards the channel at the holder's current position to
 * the adapter's listener.
 */
package com.rensarex.toptube.frontend.categorychannel;

import android.view.View;

import com.google.api.services.youtube.model.Channel;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

final class ChannelItemClickListener
  implements View.OnClickListener
{
  final ChannelAdapter adapter;
  final CategoryChannelViewHolder holder;
  
  ChannelItemClickListener(ChannelAdapter adapter, CategoryChannelViewHolder holder)
  {
    this.adapter = adapter;
    this.holder = holder;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The holder is no longer bound to an adapter position.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      // Taps during removal or before layout are dropped, since getItem cannot take NO_POSITION.
      return;
    }
    ChannelAdapter.OnChannelClickListener listener = ChannelAdapter.listenerOf(adapter);
    // With no listener set, the tap is ignored. The position is read again here, after the check
    // above.
    if (listener != null)
    {
      Channel channel = ChannelAdapter.itemOf(adapter, holder.getAdapterPosition());
      Intrinsics.checkExpressionValueIsNotNull(channel, "getItem(holder.adapterPosition)");
      listener.onItemClick(channel);
    }
  }
}
