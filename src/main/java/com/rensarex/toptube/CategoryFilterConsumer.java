package com.rensarex.toptube;

import com.google.api.services.youtube.model.VideoCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CategoryFilterConsumer<T> implements d.c.d.f_2 {

    final androidx.lifecycle.o liveData;

    @SuppressWarnings("unchecked")
    public final void accept(List<VideoCategory> it) {
        Collection<VideoCategory> filtered = new ArrayList<>();
        // Keep only the categories with one of these ids.
        for (VideoCategory category : it) {
            if (e.d.b.i.a((Object) category.d(), (Object) "10")
                    || e.d.b.i.a((Object) category.d(), (Object) "17")
                    || e.d.b.i.a((Object) category.d(), (Object) "20")
                    || e.d.b.i.a((Object) category.d(), (Object) "24")
                    || e.d.b.i.a((Object) category.d(), (Object) "26")) {
                filtered.add(category);
            }
        }
        liveData.b(filtered);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object o) {
        accept((List<VideoCategory>) o);
    }

    CategoryFilterConsumer(androidx.lifecycle.o liveData) {
        this.liveData = liveData;
    }
}
