/*
 * Builds the video category group in the drawer once the category list arrives. Each category gets
 * a selectable secondary item, all nested under a non-selectable expandable item and followed by a
 * divider, and the builder then goes to the activity to show. Each item's click listener receives
 * the category, this observer and the shared item list.
 */
package com.rensarex.toptube;

import androidx.lifecycle.Observer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.youtubermoa.R;

import java.util.ArrayList;
import java.util.List;

final class CategoryListObserver implements Observer<List<VideoCategory>> {

    final DrawerBuilder builder;
    final AppActivity activity;

    @Override
    public void onChanged(List<VideoCategory> categories) {
        // The list is handed to each listener while the loop is still filling it, so by click time
        // every listener sees the full list.
        ArrayList items = new ArrayList();
        for (VideoCategory videoCategory : categories) {
            SecondaryDrawerItem categoryItem = AppActivity.createItem(activity, new SecondaryDrawerItem());
            categoryItem.withName(videoCategory.getSnippet().getTitle());
            categoryItem.withSelectable(true);
            categoryItem.withOnDrawerItemClickListener(new CategoryVideoClickListener(videoCategory, this, items));
            items.add(categoryItem);
        }
        ExpandableDrawerItem groupItem = AppActivity.createItem(activity, new ExpandableDrawerItem());
        groupItem.withName(R.string.label_video_category);
        // The group only expands; selection belongs to its sub items.
        groupItem.withSelectable(false);
        groupItem.withSubItems(items);
        builder.addDrawerItems(groupItem, new DividerDrawerItem());
        AppActivity.showCategories(activity, builder);
    }

    CategoryListObserver(AppActivity activity, DrawerBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }
}
