/*
 * Lets PagedListAdapter work out list changes. Two videos are the same item when their ids are
 * equal, and have the same contents when the Video objects are equal.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.google.api.services.youtube.model.Video;

public final class VideoDiffCallback
extends DiffUtil.ItemCallback<Video> {
@Override
public boolean areContentsTheSame(Video oldItem, Video newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
}

@Override
public boolean areItemsTheSame(Video oldItem, Video newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    // Matching by id lets a refreshed copy of a video count as a change to its existing row
    // instead of a removal plus an insertion.
    return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
}

VideoDiffCallback() {}
}
