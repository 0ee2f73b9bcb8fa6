/*
 * Tells DiffUtil how to compare two PlaylistItem objects. Two items count as the same entry when
 * their ids match, and their rows are rebound only when the whole objects differ by equals.
 */
package com.rensarex.toptube.frontend.channeldetail;

import androidx.recyclerview.widget.DiffUtil;

import com.google.api.services.youtube.model.PlaylistItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItemDiffCallback extends DiffUtil.ItemCallback<PlaylistItem> {
    PlaylistItemDiffCallback() {

    }

    @Override
    public boolean areContentsTheSame(PlaylistItem oldItem, PlaylistItem newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Uses the model's equals. Any changed field, such as the title or the thumbnail, makes
        // the row rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(PlaylistItem oldItem, PlaylistItem newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // The comparison is null-safe, so two items that both have a null id count as the same
        // item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
