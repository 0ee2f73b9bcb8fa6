package com.rensarex.toptube;

import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.youtubermoa.R;

import java.util.List;

final class AllCategoryListObserver<T> implements androidx.lifecycle.p {

    final c.c.c.l adapter;
    final AppActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public void a(Object o) {
        List<VideoCategory> it = (List<VideoCategory>) o;

        c.c.c.d.d_2 allItem = AppActivity.createItem(activity, new c.c.c.d.l());
        allItem.a(R.string.label_all_youtuber);
        c.c.c.d.b_2 allEntry = (c.c.c.d.l) allItem;
        allEntry.a(true);
        allEntry.a(new AllChannelClickListener(this));
        adapter.a(new c.c.c.d.a.c_2[]{(c.c.c.d.a.c_2) allEntry});
        for (VideoCategory videoCategory : it) {
            c.c.c.d.d_2 categoryItem = AppActivity.createItem(activity, new c.c.c.d.l());
            categoryItem.a(videoCategory.e().e());
            c.c.c.d.b_2 categoryEntry = (c.c.c.d.l) categoryItem;
            categoryEntry.a(true);
            categoryEntry.a(new CategoryItemClickListener(videoCategory, this));
            adapter.a(new c.c.c.d.a.c_2[]{(c.c.c.d.a.c_2) categoryEntry});
        }
        adapter.a(new c.c.c.d.a.c_2[]{new c.c.c.d.i()});
        AppActivity.showAllCategories(activity, adapter);
    }

    AllCategoryListObserver(AppActivity activity1, c.c.c.l adapter) {
        activity = activity1;
        this.adapter = adapter;
    }
}
