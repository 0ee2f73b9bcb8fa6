/*
 * Narrows a fetched category list to a fixed set of ids and publishes the result on the given
 * LiveData. The typed accept does the work; the raw accept only casts and forwards.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import com.google.api.services.youtube.model.VideoCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CategoryFilterConsumer implements Consumer {

    final MutableLiveData liveData;

    @SuppressWarnings("unchecked")
    public final void accept(List<VideoCategory> categories) {
        Collection<VideoCategory> filtered = new ArrayList<>();
        // Keep only the categories with one of these ids.
        for (VideoCategory category : categories) {
            // areEqual is null-safe, so a null id is simply dropped; input order is kept, e.g. ids
            // 1, 10, 24 give 10, 24.
            if (Intrinsics.areEqual(category.getId(), "10")
                    || Intrinsics.areEqual(category.getId(), "17")
                    || Intrinsics.areEqual(category.getId(), "20")
                    || Intrinsics.areEqual(category.getId(), "24")
                    || Intrinsics.areEqual(category.getId(), "26")) {
                filtered.add(category);
            }
        }
        // An empty input publishes an empty list, and setValue must run on the main thread.
        liveData.setValue(filtered);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object o) {
        // Anything other than a list fails here with a ClassCastException.
        accept((List<VideoCategory>) o);
    }

    CategoryFilterConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
