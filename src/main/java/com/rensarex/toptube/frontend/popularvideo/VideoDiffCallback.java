/*
 * Tells ListAdapter how to compare entries of the old and new video lists when a list is
 * submitted.
 */
package com.rensarex.toptube.frontend.popularvideo;

import androidx.recyclerview.widget.DiffUtil;

import com.google.api.services.youtube.model.Video;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDiffCallback extends DiffUtil.ItemCallback<Video> {
    VideoDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(Video oldItem, Video newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Contents match by equals, so two Video objects with equal fields count as unchanged and
        // their row is not rebound.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Video oldItem, Video newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Identity is by reference: only the very same object counts as the same item.
        return oldItem == newItem;
    }
}
