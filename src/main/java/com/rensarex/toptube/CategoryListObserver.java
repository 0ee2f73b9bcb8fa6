package com.rensarex.toptube;

import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.youtubermoa.R;

import java.util.ArrayList;
import java.util.List;

final class CategoryListObserver<T> implements androidx.lifecycle.p {

    final c.c.c.l adapter;
    final AppActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public void a(Object o) {
        List<VideoCategory> it = (List<VideoCategory>) o;

        ArrayList items = new ArrayList();
        for (VideoCategory videoCategory : it) {
            c.c.c.d.d_2 categoryItem = AppActivity.createItem(activity, new c.c.c.d.m());
            categoryItem.a(videoCategory.e().e());
            c.c.c.d.b_2 categoryEntry = (c.c.c.d.m) categoryItem;
            categoryEntry.a(true);
            categoryEntry.a(new CategoryVideoClickListener(videoCategory, this, items));
            items.add(categoryEntry);
        }
        c.c.c.d.d_2 groupItem = AppActivity.createItem(activity, new c.c.c.d.k());
        groupItem.a(R.string.label_video_category);
        c.c.c.d.b_2 groupEntry = (c.c.c.d.k) groupItem;
        groupEntry.a(false);
        groupEntry.a(items);
        adapter.a(new c.c.c.d.a.c_2[]{(c.c.c.d.a.c_2) groupEntry, new c.c.c.d.i()});
        AppActivity.showCategories(activity, adapter);
    }

    CategoryListObserver(AppActivity activity1, c.c.c.l adapter) {
        activity = activity1;
        this.adapter = adapter;
    }
}
