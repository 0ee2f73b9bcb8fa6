/*
 * Tells ListAdapter how to compare channels when a new list arrives: two items are the same
 * channel when their ids match, and unchanged when the whole objects are equal.
 */
package com.rensarex.toptube.frontend.categorychannel;

import androidx.recyclerview.widget.DiffUtil;

import com.google.api.services.youtube.model.Channel;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelDiffCallback
  extends DiffUtil.ItemCallback<Channel>
{
  ChannelDiffCallback() {}
  
  @Override
  public boolean areContentsTheSame(Channel oldItem, Channel newItem)
  {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
  }
  
  @Override
  public boolean areItemsTheSame(Channel oldItem, Channel newItem)
  {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    // Equal ids with unequal contents make the row rebind in place instead of being removed and
    // re-added.
    return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
  }
}
