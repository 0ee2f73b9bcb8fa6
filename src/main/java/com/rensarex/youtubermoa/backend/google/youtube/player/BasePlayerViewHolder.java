/*
 * Abstract parent of every row holder in CommentAdapter, so one adapter can return all five kinds.
 */
package com.rensarex.youtubermoa.backend.google.youtube.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract class BasePlayerViewHolder extends RecyclerView.ViewHolder {
  BasePlayerViewHolder(View itemView) {
    super(itemView);
  }
}
