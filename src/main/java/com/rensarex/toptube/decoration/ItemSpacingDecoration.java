/*
 * RecyclerView decoration that reserves a fixed pixel gap beneath each child by writing into the
 * offsets rectangle that RecyclerView requests while laying out items.
 */
package com.rensarex.toptube.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// Adds a fixed gap below every item.
public final class ItemSpacingDecoration
  extends RecyclerView.ItemDecoration
{
  /**
   * Gap in pixels, so callers convert from dp first, as the channel list does with 8 dp.
   */
  private final int spacing;
  
  public ItemSpacingDecoration(int spacing)
  {
    this.spacing = spacing;
  }
  
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    Intrinsics.checkParameterIsNotNull(outRect, "outRect");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(state, "state");
    parent.getChildAdapterPosition(view);
    // Only the bottom side is set, so the other sides keep what RecyclerView supplied and no item
    // gets space above it.
    outRect.bottom = spacing;
  }
}
