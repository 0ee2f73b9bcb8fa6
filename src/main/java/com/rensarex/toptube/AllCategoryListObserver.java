package com.rensarex.toptube;

import androidx.lifecycle.Observer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.youtubermoa.R;

import java.util.List;

final class AllCategoryListObserver implements Observer {

    final DrawerBuilder builder;
    final AppActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object o) {
        List<VideoCategory> it = (List<VideoCategory>) o;

        BaseDrawerItem allItem = AppActivity.createItem(activity, new PrimaryDrawerItem());
        allItem.withName(R.string.label_all_youtuber);
        AbstractDrawerItem allEntry = (PrimaryDrawerItem) allItem;
        allEntry.withSelectable(true);
        allEntry.withOnDrawerItemClickListener(new AllChannelClickListener(this));
        builder.addDrawerItems(new IDrawerItem[]{(IDrawerItem) allEntry});
        for (VideoCategory videoCategory : it) {
            BaseDrawerItem categoryItem = AppActivity.createItem(activity, new PrimaryDrawerItem());
            categoryItem.withName(videoCategory.getSnippet().getTitle());
            AbstractDrawerItem categoryEntry = (PrimaryDrawerItem) categoryItem;
            categoryEntry.withSelectable(true);
            categoryEntry.withOnDrawerItemClickListener(new CategoryItemClickListener(videoCategory, this));
            builder.addDrawerItems(new IDrawerItem[]{(IDrawerItem) categoryEntry});
        }
        builder.addDrawerItems(new IDrawerItem[]{new DividerDrawerItem()});
        AppActivity.showAllCategories(activity, builder);
    }

    AllCategoryListObserver(AppActivity activity, DrawerBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }
}
