/*
 * Builds the drawer section for channels when the category list arrives. It adds a selectable
 * all-channels item first, then one item per category, then a divider, and hands the builder back
 * to the activity to show. Each click listener holds this observer and reaches the activity
 * through it.
 */
package com.rensarex.toptube;

import androidx.lifecycle.Observer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.youtubermoa.R;

import java.util.List;

final class AllCategoryListObserver implements Observer<List<VideoCategory>> {

    final DrawerBuilder builder;
    final AppActivity activity;

    @Override
    public void onChanged(List<VideoCategory> categories) {
        PrimaryDrawerItem allItem = AppActivity.createItem(activity, new PrimaryDrawerItem());
        allItem.withName(R.string.label_all_youtuber);
        allItem.withSelectable(true);
        allItem.withOnDrawerItemClickListener(new AllChannelClickListener(this));
        builder.addDrawerItems(allItem);
        // An empty list still yields the all item and the divider; a category with a null snippet
        // throws at getTitle.
        for (VideoCategory videoCategory : categories) {
            PrimaryDrawerItem categoryItem = AppActivity.createItem(activity, new PrimaryDrawerItem());
            categoryItem.withName(videoCategory.getSnippet().getTitle());
            categoryItem.withSelectable(true);
            categoryItem.withOnDrawerItemClickListener(new CategoryItemClickListener(videoCategory, this));
            builder.addDrawerItems(categoryItem);
        }
        builder.addDrawerItems(new DividerDrawerItem());
        AppActivity.showAllCategories(activity, builder);
    }

    AllCategoryListObserver(AppActivity activity, DrawerBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }
}
