/*
 * Abstract parent for the channel header and video row holders; it adds nothing to
 * RecyclerView.ViewHolder.
 */
package com.rensarex.youtubermoa.backend.google.youtube.channel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract class BaseChannelViewHolder extends RecyclerView.ViewHolder {
  BaseChannelViewHolder(View itemView) {
    super(itemView);
  }
}
